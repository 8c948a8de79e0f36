/*
 * Splits a fixed phrase on " to " and prints the text before and after it.
 */
package com.veldetix.equreka.deprecatedClass;

public class StringTokenizerTester {
	public static void main (String args[]){
		String equation = "* to kilometer";
		String[] splitter = equation.split(" to ");
		System.out.println(splitter[0]);
		System.out.println(splitter[1]);
	}
}
