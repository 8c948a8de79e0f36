package com.veldetix.equreka.deprecatedClass;

import java.util.Vector;

//Removes elements from a Vector, including ones that are already gone
public class CopyOnWriteArrayTester { 
	public static void main(String args[]){
		
		Vector<String> tester = new Vector<>();
		String a = "a";
		String b = "b";
		String c = "c";
		
		tester.add(a);
		tester.add(b);
		tester.add(c);
		tester.remove(a);
		// Removing an element that is already gone returns false and leaves the Vector unchanged.
		tester.remove(a);
		tester.remove(b);
		tester.remove(b);
	}
}
