/*
 * Declares a final class with no fields or methods; it holds no data and cannot be subclassed.
 */
package com.misano.core.bean;

public final class EmptyBean {
}
