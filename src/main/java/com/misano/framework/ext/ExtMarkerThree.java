/*
 * An empty final class, declaring no fields, methods or constructors.
 */
package com.misano.framework.ext;

public final class ExtMarkerThree {
}
