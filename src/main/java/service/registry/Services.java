/*
 * Static front for one ServiceRegistry kept in delegate. setDelegate has to run first, because
 * every other method calls the delegate directly and throws NullPointerException while it is null.
 */
package service.registry;

import java.util.Set;

/**
 * @Description 工具类, 需要初始化并且设置 delegate
 */
public final class Services {

    public static ServiceRegistry delegate;

    public static void setDelegate(ServiceRegistry delegate) {
        Services.delegate = delegate;
    }

    public static Set<Object> getObjects(Object src) {
        return delegate.getObjects(src);
    }

    public static <T> T getObject(Object src, Class<T> classType) {
        return delegate.getObject(src, classType);
    }

    public static <T> T getObjectByTag(Object src, String tag) {
        return delegate.getObjectByTag(src, tag);
    }

    public static boolean hasObject(Object src, Class classType) {
        Set<Class> s = delegate.getClasses(src);
        // A null class set counts as absent, so the result is false instead of an exception;
        // hasTag treats a null tag set the same way.
        return s != null && s.contains(classType);
    }

    public static boolean hasTag(Object src, String tag) {
        Set<String> s = delegate.getTags(src);
        return s != null && s.contains(tag);
    }

    public static <R extends ValueHolder> R getHolder(Object src, String tag, Class<R> type) {
        return delegate.getHolder(src, tag, type);
    }

}
