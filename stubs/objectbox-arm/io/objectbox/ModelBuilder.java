// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * MyObjectBox's model description. The in-memory store needs none, so build() gives the model
 * only as text (entity and property names with their ids).
 */
public class ModelBuilder {
    private final StringBuilder text = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        text.append(name).append(':');
        return new EntityBuilder();
    }

    public byte[] build() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            text.append(id).append(' ');
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            text.append(name).append(',');
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            text.append('\n');
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            return this;
        }
    }
}
