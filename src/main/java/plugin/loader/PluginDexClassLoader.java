/*
 * Loads plugin dex code child-first while letting chosen classes come from the parent. loadClass
 * sends exact names in parentFirstClasses, names under a parentFirstPrefixes package and host Dva
 * classes through normal parent delegation. Anything else is looked up in this loader's dex and
 * then in the root loader at the top of the parent chain, skipping the loaders in between. Native
 * libraries are searched here first, then in the parent when it is a BaseDexClassLoader.
 */
package plugin.loader;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dalvik.system.BaseDexClassLoader;

import logging.AppLogger;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class PluginDexClassLoader extends BaseDexClassLoader {


    public ClassLoader parentLoader;
    public ClassLoader rootLoader;
    public List<String> parentFirstClasses;
    public List<String> parentFirstPrefixes;

    public PluginDexClassLoader(ClassLoader parentLoader, String dexPath, File optimizedDirectory, String librarySearchPath, List<String> appFirstClasses, List<String> appFirstPrefixes) {
        super(dexPath, optimizedDirectory, librarySearchPath, parentLoader);
        // When a patch handles the constructor, field setup is skipped entirely and the fields
        // stay null.
        if (PatchProxy.isSupport(PluginDexClassLoader.class) && PatchProxy.applyVoid(new Object[]{parentLoader, dexPath, optimizedDirectory, librarySearchPath, appFirstClasses, appFirstPrefixes}, this, PluginDexClassLoader.class, "1")) {
            return;
        }
        this.parentLoader = parentLoader;
        this.parentFirstClasses = appFirstClasses;
        this.parentFirstPrefixes = appFirstPrefixes;
        rootLoader = parentLoader;
        // Walks up the parent chain, and the topmost loader becomes the last fallback in
        // loadClass.
        while (rootLoader.getParent() != null) {
            rootLoader = rootLoader.getParent();
        }
        Objects.requireNonNull(rootLoader);
    }

    public final boolean isHostClass(String name) {
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, PluginDexClassLoader.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Example: com.kwai.plugin.dva.Dva counts as a host class, while
        // com.kwai.plugin.dva.ext.Foo does not and is loaded child-first.
        return name.startsWith("com.kwai.plugin.dva.") && !name.startsWith("com.kwai.plugin.dva.ext.");
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(PluginDexClassLoader.class, "2", this, name, resolve);
        if (applyObjectBoolean != PatchProxyResult.class) {
            return (Class) applyObjectBoolean;
        }
        if (parentFirstClasses != null && parentFirstClasses.contains(name)) {
            return super.loadClass(name, resolve);
        }
        if (parentFirstPrefixes != null) {
            for (String prefix : parentFirstPrefixes) {
                // The dot is appended, so the prefix com.foo matches com.foo.Bar but neither
                // com.foobar.Baz nor com.foo itself.
                if (name.startsWith(prefix + ".")) {
                    return super.loadClass(name, resolve);
                }
            }
        }
        if (isHostClass(name)) {
            return super.loadClass(name, resolve);
        }
        // Own dex first, then the boot loader at the root of the chain
        Class<?> clazz = findLoadedClass(name);
        if (clazz == null) {
            ClassNotFoundException suppressed = null;
            try {
                clazz = findClass(name);
            } catch (ClassNotFoundException e) {
                suppressed = e;
            }
            if (clazz == null) {
                try {
                    clazz = rootLoader.loadClass(name);
                } catch (ClassNotFoundException e) {
                    // The own-dex failure is attached as suppressed to the root loader's
                    // exception, so both lookups appear in the trace.
                    e.addSuppressed(suppressed);
                    throw e;
                }
            }
        }
        return clazz;
    }

    @Override
    public String findLibrary(String name) {
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, PluginDexClassLoader.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        String path = super.findLibrary(name);
        // TextUtils.isEmpty covers both null and empty results, and a parent that is not a
        // BaseDexClassLoader is never asked.
        if (TextUtils.isEmpty(path) && (parentLoader instanceof BaseDexClassLoader)) {
            AppLogger.log("load so " + name + " from parent");
            path = ((BaseDexClassLoader) parentLoader).findLibrary(name);
        }
        return path;
    }

}
