/*
 * Entry point whose main method is empty, so running it does nothing.
 */
package com.veldetix.equreka.deprecatedClass;

public class GetterTester {
	public static void main (String[] args){
	}
}
