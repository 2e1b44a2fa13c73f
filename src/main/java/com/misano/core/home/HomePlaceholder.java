/*
 * Empty final class with no fields or methods.
 */
package com.misano.core.home;

public final class HomePlaceholder {
}
