// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
