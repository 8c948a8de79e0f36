package com.veldetix.equreka.deprecatedClass;

public class RegexTester {
	public static void main(String args[]){
		String equation = "2342343!aaa9";
		
		//digits or a lower case letter, then '!', then a digit or lower case letter
		String regularExpression = ".*([0-9]{1,}|[a-z])[!][0-9a-z].*";
		
		// matches() must cover the whole string, hence the outer .*. Here "3!a" matches, so it
		// prints true.
		System.out.println("1. " + equation.matches(regularExpression));
	}
}
