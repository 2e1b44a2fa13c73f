/*
 * Declares an empty final class with no fields or methods.
 */
package com.misano.framework.ext;

public final class ExtMarkerOne {
}
