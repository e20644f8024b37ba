/*
 * Implements registry reads and writes on any target object through an AccessorRegistry.
 * accessorOf uses the target itself when it already is one, and otherwise takes one from
 * Accessors; every getter and setter then works by class or by tag. Each method first consults
 * PatchProxy and returns its result unless it is the PatchProxyResult.class sentinel. Null targets
 * give null from the getters and are ignored by the setters.
 */
package app.page;

import app.holder.HolderWrapper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import java.util.HashSet;
import java.util.Set;

import service.registry.ServiceRegistry;
import service.registry.ValueHolder;

public class ObjectFieldAdapter extends ServiceRegistry {
    @Override
    public Set<Object> getObjects(Object target) {
        Object result = PatchProxy.applyOneRefs(target, this, ObjectFieldAdapter.class, "7");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        // The accessor's set must be a HashSet, or the cast below throws ClassCastException; the
        // target itself is removed from the result.
        Set<Object> objects = accessorOf(target).getObjects();
        ((HashSet) objects).remove(target);
        return objects;
    }

    @Override
    public Set<String> getTags(Object target) {
        Object result = PatchProxy.applyOneRefs(target, this, ObjectFieldAdapter.class, "5");
        return result != PatchProxyResult.class ? (Set) result : accessorOf(target).getTags();
    }

    @Override
    public Set<Class> getClasses(Object target) {
        Object result = PatchProxy.applyOneRefs(target, this, ObjectFieldAdapter.class, "6");
        return result != PatchProxyResult.class ? (Set) result : accessorOf(target).getClasses();
    }

    /**
     * Shared resolver for the other methods: an object that already is an AccessorRegistry is used
     * directly, anything else goes through Accessors.getInstance().forObject.
     */
    public final <F> AccessorRegistry accessorOf(F target) {
        Object result = PatchProxy.applyOneRefs(target, this, ObjectFieldAdapter.class, "9");
        return result != PatchProxyResult.class ? (AccessorRegistry) result : target instanceof AccessorRegistry ? (AccessorRegistry) target : Accessors.getInstance().forObject(target);
    }

    @Override
    public final <T> T getObject(Object target, Class<T> cls) {
        Object result = PatchProxy.applyTwoRefs(target, cls, this, ObjectFieldAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        if (target == null) {
            return null;
        }
        // Only the exact runtime class matches, so asking a subclass instance for its superclass
        // skips this shortcut and goes to getByClass.
        if (target.getClass() == cls) {
            return (T) target;
        }
        return accessorOf(target).getByClass(cls);
    }

    @Override
    public <T> T getObjectByTag(Object target, String tag) {
        Object result = PatchProxy.applyTwoRefs(target, tag, this, ObjectFieldAdapter.class, "2");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        if (target == null) {
            return null;
        }
        return accessorOf(target).getByTag(tag);
    }

    @Override
    public <R extends ValueHolder> R getHolder(Object target, String tag, Class cls) {
        Object result = PatchProxy.applyThreeRefs(target, tag, cls, this, ObjectFieldAdapter.class, "8");
        if (result != PatchProxyResult.class) {
            return (R) result;
        }
        if (target == null) {
            return null;
        }
        // Repeats accessorOf's choice inline, without its hook. The accessor serves as the holder
        // itself, so any cls other than HolderWrapper gets the raw accessor back.
        Accessor accessor = target instanceof AccessorRegistry ? ((AccessorRegistry) target).getAccessor(tag) : Accessors.getInstance().forObject(target).getAccessor(tag);
        ValueHolder valueHolder = accessor;
        if (valueHolder == null) {
            return null;
        }
        // the wrapper is created once and cached on the accessor
        if (cls == HolderWrapper.class) {
            if (accessor.getWrapper() == null) {
                accessor.setWrapper(new HolderWrapper<>(valueHolder));
            }
            valueHolder = accessor.getWrapper();
        }
        return (R) valueHolder;
    }

    @Override
    public <T> void putObject(Object target, Class cls, T value) {
        // A hook returning true, or a null target, skips the write without error.
        if (PatchProxy.applyVoidThreeRefs(target, cls, value, this, ObjectFieldAdapter.class, "4") || target == null) {
            return;
        }
        accessorOf(target).setByClass(cls, value);
    }

    @Override
    public <T> void putObjectByTag(Object target, String tag, T value) {
        if (PatchProxy.applyVoidThreeRefs(target, tag, value, this, ObjectFieldAdapter.class, "3") || target == null) {
            return;
        }
        accessorOf(target).setByTag(tag, value);
    }
}
