/*
 * Declares UtilsHolder, a final class with no members, state or behaviour.
 */
package com.misano.mobile.utils;

public final class UtilsHolder {
}
