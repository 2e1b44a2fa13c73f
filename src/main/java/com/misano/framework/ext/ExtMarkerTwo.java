/*
 * Holds a single empty final class with no members at all.
 */
package com.misano.framework.ext;

public final class ExtMarkerTwo {
}
