// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox;

/** The store a cursor writes to. */
public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }
}
