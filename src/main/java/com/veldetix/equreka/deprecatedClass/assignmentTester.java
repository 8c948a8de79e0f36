package com.veldetix.equreka.deprecatedClass;

public class assignmentTester {
	public static void main(String [] args){
		StringBuffer a = new StringBuffer("a");
		StringBuffer b = new StringBuffer("b");
		StringBuffer c = new StringBuffer("c");
		StringBuffer tempor = new StringBuffer("tempor");
		StringBuffer temp = null;
		
		//temp and c refer to the same buffer, so both see every append
		temp = c;
		c.append(" -> c is appended");
		// Prints "c is : c -> c is appended".
		System.out.println("c is : " + c);
		temp.append(" -> temp is appended");
		System.out.println("temp is : " + temp);
		// Prints the same text as temp, ending "-> c is appended -> temp is appended".
		System.out.println("c is : " + c);
	}
}
