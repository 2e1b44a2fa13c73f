/*
 * Declares a final class whose static init method does nothing.
 */
package com.misano.mobile.service;

public final class ServiceHelper {

    public static void init() {
    }
}
