package reflect.property;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.accessors.ClassKeyedMap;

/**
 * 属性缓存抽象基类，用于存储属性键信息。
 */
public abstract class PropertyCache {
    /**
     * 属性键集合的共享存储
     */
    public static final ClassKeyedMap<Set<PropertyKey>> setKey = new ClassKeyedMap<>();
    
    /**
     * 条目映射，存储属性键与其对应的值
     */
    public final Map<PropertyKey, Object> entries = new HashMap<>();
}
