/*
 * Declares a final class that has no fields or methods.
 */
package com.misano.core.manager;

public final class ManagerUtils {

}
