package utils;

import java.util.Collection;

/**
 * List checks shared by the app (also imported as util.ListUtils and collection.ListUtils).
 */
public class ListUtils {

    /** true when the collection holds at least one element. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
