package com.belbetec.tv.remote;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
}
