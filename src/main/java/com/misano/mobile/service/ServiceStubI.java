/*
 * Declares an empty final class with no fields or methods.
 */
package com.misano.mobile.service;

public final class ServiceStubI {
}
