package com.veldetix.equreka.deprecatedClass;

public class ifTester {
	public static void main(String args[]){
		boolean isProVersion = true;
		boolean isNoAdsActivated = true;
		//ads are shown only when neither pro nor no-ads is active
		if (!isProVersion && !isNoAdsActivated){
			System.out.println("HELLO WORLD! - ads -");
		}else{
			System.out.println("YOU ARE PRO");
		}
	}
}
