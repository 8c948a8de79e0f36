package com.veldetix.equreka;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
