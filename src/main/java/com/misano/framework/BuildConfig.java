package com.misano.framework;

/**
 * The framework module's build constants (Gradle generates this class; this build has no
 * product flavour, as AppUtils' inlined copy of FLAVOR shows).
 */
public final class BuildConfig {
    public static final String FLAVOR = "";
}
