// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions;

    public QueryBuilder(Box<T> box, List<QueryCondition<T>> conditions) {
        this.box = box;
        this.conditions = new ArrayList<>(conditions);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(property.equal(value));
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditions);
    }
}
