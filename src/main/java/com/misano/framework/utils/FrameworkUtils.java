/*
 * Declares an empty, final utility class that has no members.
 */
package com.misano.framework.utils;

public final class FrameworkUtils {
}
