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

/**
 * Reads and writes values held in a target's fields through its AccessorSet. In every method, a
 * PatchProxy result other than PatchProxyResult.class replaces the normal body.
 */
public class ObjectFieldAdapter extends ServiceRegistry {
    @Override
    public Set<Object> getObjects(Object obj) {
        Object result = PatchProxy.applyOneRefs(obj, this, ObjectFieldAdapter.class, "7");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        // The target itself is removed from the returned set. The cast requires getObjects to
        // return a HashSet; any other Set type fails here with ClassCastException.
        Set<Object> objects = accessorOf(obj).getObjects();
        ((HashSet) objects).remove(obj);
        return objects;
    }

    @Override
    public Set<String> getTags(Object obj) {
        Object result = PatchProxy.applyOneRefs(obj, this, ObjectFieldAdapter.class, "5");
        return result != PatchProxyResult.class ? (Set) result : accessorOf(obj).getTags();
    }

    @Override
    public Set<Class> getClasses(Object obj) {
        Object result = PatchProxy.applyOneRefs(obj, this, ObjectFieldAdapter.class, "6");
        return result != PatchProxyResult.class ? (Set) result : accessorOf(obj).getClasses();
    }

    /**
     * An object that is already an AccessorSet is used as is; anything else is looked up through
     * Accessors.
     */
    public final <F> AccessorRegistry accessorOf(F target) {
        Object result = PatchProxy.applyOneRefs(target, this, ObjectFieldAdapter.class, "9");
        return result != PatchProxyResult.class ? (AccessorRegistry) result : target instanceof AccessorRegistry ? (AccessorRegistry) target : Accessors.getInstance().forObject(target);
    }

    @Override
    public final <T> T getObject(Object obj, Class<T> cls) {
        Object result = PatchProxy.applyTwoRefs(obj, cls, this, ObjectFieldAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        if (obj == null) {
            return null;
        }
        // Only an exact class match returns the target itself; a subclass or interface goes on to
        // the accessor lookup.
        if (obj.getClass() == cls) {
            return (T) obj;
        }
        return accessorOf(obj).getByClass(cls);
    }

    @Override
    public <T> T getObjectByTag(Object obj, String str) {
        Object result = PatchProxy.applyTwoRefs(obj, str, this, ObjectFieldAdapter.class, "2");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        if (obj == null) {
            return null;
        }
        return accessorOf(obj).getByTag(str);
    }

    @Override
    public <R extends ValueHolder> R getHolder(Object obj, String str, Class cls) {
        Object result = PatchProxy.applyThreeRefs(obj, str, cls, this, ObjectFieldAdapter.class, "8");
        if (result != PatchProxyResult.class) {
            return (R) result;
        }
        if (obj == null) {
            return null;
        }
        // The accessor is found by tag only. cls decides just whether a HolderWrapper is returned
        // in place of the accessor itself.
        Accessor accessor = obj instanceof AccessorRegistry ? ((AccessorRegistry) obj).getAccessor(str) : Accessors.getInstance().forObject(obj).getAccessor(str);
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
    public <T> void putObject(Object obj, Class cls, T value) {
        // A null target makes the write a silent no-op, as in putObjectByTag.
        if (PatchProxy.applyVoidThreeRefs(obj, cls, value, this, ObjectFieldAdapter.class, "4") || obj == null) {
            return;
        }
        accessorOf(obj).setByClass(cls, value);
    }

    @Override
    public <T> void putObjectByTag(Object obj, String str, T value) {
        if (PatchProxy.applyVoidThreeRefs(obj, str, value, this, ObjectFieldAdapter.class, "3") || obj == null) {
            return;
        }
        accessorOf(obj).setByTag(str, value);
    }
}
