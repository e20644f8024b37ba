package app.logging;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ObjectFieldCache {

    public static final WeakHashMap<Object, Map<String, Object>> entries = new WeakHashMap<>();

    public static final ReadWriteLock lock = new ReentrantReadWriteLock();

    public static Object wrapNull(Object v) {
        return v == null ? NullSentinel.class : v;
    }

    public static Object defaultValueOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\u0000';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null; // 引用类型：直接返回null
    }

    public static Object getValue(Object target, String key, Class<?> type) {
        lock.writeLock().lock();
        try {
            Map<String, Object> fields = entries.get(target);
            if (fields == null) return defaultValueOf(type);

            if (!fields.containsKey(key)) {
                return defaultValueOf(type);
            }
            Object v = fields.get(key);
            if (v == NullSentinel.class) return null;
            return v;

        } finally {
            lock.writeLock().unlock();
        }
    }

    public static void putValue(Object target, String key, Object value) {
        // 1) 写锁：只在已有 map 时直接更新
        lock.writeLock().lock();
        try {
            Map<String, Object> fields = entries.get(target);
            if (fields != null) {
                // put 覆盖
                fields.put(key, wrapNull(value));
                return;
            }
        } finally {
            lock.writeLock().unlock();
        }

        // 2) 写锁：走到这里说明 map 可能不存在，需要创建并写入
        lock.writeLock().lock();
        try {
            Map<String, Object> fields = entries.get(target);
            if (fields == null) {
                // 创建线程安全的 map
                fields = new ConcurrentHashMap<>();
                entries.put(target, fields);
            }
            // put 覆盖（同理，若 key 已存在会被覆盖）
            fields.put(key, wrapNull(value));
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static class NullSentinel {}
}
