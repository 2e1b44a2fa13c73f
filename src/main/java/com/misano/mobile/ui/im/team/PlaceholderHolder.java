/*
 * Declares an empty final class with no fields or methods.
 */
package com.misano.mobile.ui.im.team;

public final class PlaceholderHolder {
}
