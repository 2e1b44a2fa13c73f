// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox.query;

import io.objectbox.Box;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/** The objects of a box that meet every condition, in id order. */
public class Query<T> implements Closeable {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions;

    Query(Box<T> box, List<QueryCondition<T>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    private List<Long> ids() {
        return box.ids((id, row) -> {
            for (QueryCondition<T> c : conditions) {
                if (!((PropertyQueryCondition<T>) c).matches(id, row)) return false;
            }
            return true;
        });
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (long id : ids()) found.add(box.get(id));
        return found;
    }

    public T findFirst() {
        List<Long> ids = ids();
        return ids.isEmpty() ? null : box.get(ids.get(0));
    }

    public long remove() {
        List<Long> ids = ids();
        for (long id : ids) box.remove(id);
        return ids.size();
    }

    @Override
    public void close() {
    }
}
