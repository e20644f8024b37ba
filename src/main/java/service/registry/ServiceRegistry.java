/*
 * Abstract store keyed by a source object. Services in it are found either by class or by string
 * tag, and can be set under either key. It can also list all values, tags and classes for a
 * source. Services forwards each of its static calls to one instance of this class.
 */
package service.registry;

import java.util.Set;

public abstract class ServiceRegistry {

    /**
     * 通过服务类型查询服务值
     */
    public abstract <T> T getObject(Object src, Class<T> cls);

    /**
     * 通过服务tag查询服务值
     */
    public abstract <T> T getObjectByTag(Object src, String tag);

    /**
     * 通过服务类型和 tag 查询服务
     */
    public abstract <R extends ValueHolder> R getHolder(Object src, String tag, Class type);

    /**
     * 按服务类型设置服务
     */
    public abstract <T> void putObject(Object src, Class type, T object);

    /**
     * 按服务tag设置服务
     */
    public abstract <T> void putObjectByTag(Object src, String tag, T object);

    /**
     * 获取服务值的Set
     */
    public abstract Set<Object> getObjects(Object src);

    /**
     * 获取服务Tag的Set
     */
    public abstract Set<String> getTags(Object src);

    /**
     * 获取服务Class的Set
     */
    public abstract Set<Class> getClasses(Object src);

}
