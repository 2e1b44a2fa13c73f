// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.Map;

/** property == value, checked against a stored row (property id -> stored value). */
public class PropertyQueryCondition<T> implements QueryCondition<T> {
    private final Property<T> property;
    private final Object value;

    public PropertyQueryCondition(Property<T> property, Object value) {
        this.property = property;
        this.value = value;
    }

    boolean matches(long id, Map<Integer, Object> row) {
        Object stored = property.isId ? Long.valueOf(id) : row.get(property.id);
        if (stored == null || value == null) return stored == value;
        if (value instanceof Number && stored instanceof Number) {
            return ((Number) value).longValue() == ((Number) stored).longValue();
        }
        return value.equals(stored);
    }
}
