/*
 * Emptiness checks that accept null; isNullOrEmpty is a second name for the same test.
 */
package com.misano.framework.utils;

import java.util.Collection;

public class CollectionUtils {

    /** true for null or no elements. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Gives the same result as isEmpty for every input.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }
}
