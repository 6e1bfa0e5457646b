package kz.garrodor.esops;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
