package com.mivinex.note_xh;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
