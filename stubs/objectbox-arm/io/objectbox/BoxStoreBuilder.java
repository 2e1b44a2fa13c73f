// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the entities (MyObjectBox) and builds the in-memory store; the files options do nothing here. */
public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder usePreviousCommit() {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}
