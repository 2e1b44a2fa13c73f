// Stands in for ObjectBox (io.objectbox 3.7.1) on Arm, where its native library is not served: a small in-memory store.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The objects of one entity: rows of stored values (property id -> value), keyed by id. put goes
 * through the entity's generated cursor; reading builds a new object from the row, as the real
 * store does (no-arg constructor, else the all-properties one; converted properties through their
 * converter).
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    /**
     * Rows live only in this map for the life of the process, while the real ObjectBox keeps them
     * in database files.
     */
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    synchronized long store(long key, Map<Integer, Object> row) {
        // This stub stores any non-zero key as given and raises lastId to match, so new ids
        // continue after it. The real ObjectBox rejects a put whose id is at or above its id
        // sequence unless the id is marked assignable.
        long id = key != 0 ? key : ++lastId;
        lastId = Math.max(lastId, id);
        rows.put(id, row);
        return id;
    }

    public long put(T entity) {
        Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(store), Cursor.newHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public synchronized void remove(T entity) {
        rows.remove(info.getIdGetter().getId(entity));
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public synchronized long count() {
        return rows.size();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, Collections.emptyList());
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, Collections.singletonList(condition));
    }

    /** The ids and rows, in id order, that the test accepts. */
    public synchronized List<Long> ids(RowTest test) {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> e : rows.entrySet()) {
            if (test.matches(e.getKey(), e.getValue())) ids.add(e.getKey());
        }
        return ids;
    }

    public synchronized T get(long id) {
        Map<Integer, Object> row = rows.get(id);
        return row == null ? null : read(id, new HashMap<>(row));
    }

    public synchronized void remove(long id) {
        rows.remove(id);
    }

    public interface RowTest {
        boolean matches(long id, Map<Integer, Object> row);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private T read(long id, Map<Integer, Object> row) {
        Property<T>[] props = info.getAllProperties();
        Object[] values = new Object[props.length];
        for (int i = 0; i < props.length; i++) {
            Property<T> p = props[i];
            Object stored = p.isId ? Long.valueOf(id) : row.get(p.id);
            try {
                if (p.converterClass != null) {
                    PropertyConverter converter = p.converterClass.getDeclaredConstructor().newInstance();
                    values[i] = stored == null ? null : converter.convertToEntityProperty(stored);
                } else {
                    values[i] = as(p.type, stored);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot convert " + p.name, e);
            }
        }
        try {
            Class<T> type = info.getEntityClass();
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (c.getParameterCount() == 0) {
                    c.setAccessible(true);
                    T entity = (T) c.newInstance();
                    for (int i = 0; i < props.length; i++) {
                        if (values[i] != null) field(type, props[i].name).set(entity, values[i]);
                    }
                    return entity;
                }
            }
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (c.getParameterCount() == props.length) {
                    Class<?>[] params = c.getParameterTypes();
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] == null && params[i].isPrimitive()) values[i] = zero(params[i]);
                    }
                    c.setAccessible(true);
                    return (T) c.newInstance(values);
                }
            }
            throw new IllegalStateException("no constructor to build " + type.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object as(Class<?> type, Object stored) {
        if (stored == null) return null;
        if (type == boolean.class || type == Boolean.class) return ((Number) stored).longValue() != 0;
        if (type == int.class || type == Integer.class) return ((Number) stored).intValue();
        if (type == long.class || type == Long.class) return ((Number) stored).longValue();
        if (type == short.class || type == Short.class) return ((Number) stored).shortValue();
        if (type == double.class || type == Double.class) return ((Number) stored).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) stored).floatValue();
        return stored;
    }

    private static Object zero(Class<?> primitive) {
        if (primitive == boolean.class) return false;
        if (primitive == char.class) return (char) 0;
        return as(primitive, 0L);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
