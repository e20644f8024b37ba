/*
 * An insertion-ordered map from session id to ContainerSession capped at 10 entries: LinkedHashMap
 * calls removeEldestEntry after inserting a new key, and this class answers true once size exceeds
 * 10. Each method first offers the call to PatchProxy and returns its result unless it is the
 * PatchProxyResult.class marker. The Object-typed Map overrides check the argument's type and
 * forward to String- or ContainerSession-typed overloads, which call LinkedHashMap; an argument of
 * another type yields null, false or the default instead.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public final class SessionMap extends LinkedHashMap<String, ContainerSession> {
    public static final SessionMapCompanion Companion = new SessionMapCompanion();

    @Override
    public final Set<Map.Entry<String, ContainerSession>> entrySet() {
        // Goes through getEntries so a PatchProxy hook can replace either step; without one the
        // result is LinkedHashMap's own entry view.
        Object result = PatchProxy.apply(this, SessionMap.class, "15");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        return getEntries();
    }

    public Set<Map.Entry<String, ContainerSession>> getEntries() {
        Object result = PatchProxy.apply(this, SessionMap.class, "14");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        return super.entrySet();
    }

    public Set<String> getKeys() {
        Object result = PatchProxy.apply(this, SessionMap.class, "16");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        return super.keySet();
    }

    public int getSize() {
        Object result = PatchProxy.apply(this, SessionMap.class, "20");
        if (result != PatchProxyResult.class) {
            // A hooked size arrives boxed, so it is read through Number.intValue.
            return ((Number) result).intValue();
        }
        return super.size();
    }

    public Collection<ContainerSession> getValues() {
        Object result = PatchProxy.apply(this, SessionMap.class, "18");
        if (result != PatchProxyResult.class) {
            return (Collection) result;
        }
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        // keySet and values take the same two-step route as entrySet, through getKeys and
        // getValues.
        Object result = PatchProxy.apply(this, SessionMap.class, "17");
        if (result != PatchProxyResult.class) {
            return (Set) result;
        }
        return getKeys();
    }

    @Override
    public final int size() {
        // removeEldestEntry calls this size, so a hooked size or getSize result also decides when
        // eviction happens.
        Object result = PatchProxy.apply(this, SessionMap.class, "21");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return getSize();
    }

    @Override
    public final Collection<ContainerSession> values() {
        Object result = PatchProxy.apply(this, SessionMap.class, "19");
        if (result != PatchProxyResult.class) {
            return (Collection) result;
        }
        return getValues();
    }

    @Override
    public final ContainerSession get(Object key) {
        Object result = PatchProxy.applyOneRefs(key, this, SessionMap.class, "9");
        if (result != PatchProxyResult.class) {
            return (ContainerSession) result;
        }
        // A null key fails instanceof, so get(null) returns null without consulting the map, as
        // does any non-String key.
        if (key instanceof String) {
            return get((String) key);
        }
        return null;
    }

    @Override
    public final ContainerSession remove(Object key) {
        Object result = PatchProxy.applyOneRefs(key, this, SessionMap.class, "11");
        if (result != PatchProxyResult.class) {
            return (ContainerSession) result;
        }
        // A null or non-String key removes nothing and returns null.
        if (key instanceof String) {
            return remove((String) key);
        }
        return null;
    }

    /**
     * The typed overloads are reached from the Object-typed overrides after their instanceof
     * checks and call LinkedHashMap directly.
     */
    public boolean containsKey(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, SessionMap.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return super.containsKey(key);
    }

    public boolean containsValue(ContainerSession value) {
        Object result = PatchProxy.applyOneRefs(value, this, SessionMap.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return super.containsValue(value);
    }

    public ContainerSession get(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, SessionMap.class, "8");
        if (result != PatchProxyResult.class) {
            return (ContainerSession) result;
        }
        return super.get(key);
    }

    public ContainerSession remove(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, SessionMap.class, "10");
        if (result != PatchProxyResult.class) {
            return (ContainerSession) result;
        }
        return super.remove(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        Object result = PatchProxy.applyOneRefs(key, this, SessionMap.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Null and non-String keys report false.
        if (key instanceof String) {
            return containsKey((String) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        Object result = PatchProxy.applyOneRefs(value, this, SessionMap.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A null value fails instanceof, so containsValue(null) is false even if a null session
        // were stored.
        if (value instanceof ContainerSession) {
            return containsValue((ContainerSession) value);
        }
        return false;
    }

    // keeps at most 10 sessions, dropping the oldest
    @Override
    public boolean removeEldestEntry(@Nullable Map.Entry<String, ContainerSession> eldest) {
        Object result = PatchProxy.applyOneRefs(eldest, this, SessionMap.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // With the eleventh distinct id inserted, size() is 11, so the first-inserted entry is
        // removed and the map returns to 10; putting an existing key does not reach this method.
        return size() > 10;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        Object result = PatchProxy.applyTwoRefs(key, value, this, SessionMap.class, "13");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Unlike the one-argument overloads, null key and null value pass this check and reach
        // LinkedHashMap.remove(key, value); any other type returns false.
        if ((key == null || key instanceof String) && (value == null || value instanceof ContainerSession)) {
            return remove((String) key, (ContainerSession) value);
        }
        return false;
    }

    public ContainerSession getOrDefault(String key, ContainerSession defaultValue) {
        Object result = PatchProxy.applyTwoRefs(key, defaultValue, this, SessionMap.class, "4");
        if (result != PatchProxyResult.class) {
            return (ContainerSession) result;
        }
        // The default is returned only for an absent key; a key mapped to null still yields null.
        return super.getOrDefault(key, defaultValue);
    }

    public boolean remove(String key, ContainerSession value) {
        Object result = PatchProxy.applyTwoRefs(key, value, this, SessionMap.class, "12");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return super.remove(key, value);
    }

    @Override
    public final ContainerSession getOrDefault(Object key, ContainerSession defaultValue) {
        Object result = PatchProxy.applyTwoRefs(key, defaultValue, this, SessionMap.class, "5");
        if (result != PatchProxyResult.class) {
            return (ContainerSession) result;
        }
        // A null or non-String key yields defaultValue without a lookup.
        if (key instanceof String) {
            return getOrDefault((String) key, defaultValue);
        }
        return defaultValue;
    }

    public static final class SessionMapCompanion {
        public SessionMapCompanion() {
        }
    }
}
