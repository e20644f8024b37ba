/*
 * Wraps a host PathClassLoader so that class lookups can fall through to plugin loaders. findClass
 * asks the delegate first and returns Activity subclasses from it directly. Otherwise it prefers a
 * class from the plugin that Dva maps the name to, then falls back to the delegate's result. Only
 * when the delegate failed does it try each loader in the shared static pluginLoaders list.
 * Library and resource lookups go straight to the delegate.
 */
package plugin.loader;

import android.app.Activity;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dalvik.system.PathClassLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.SneakyThrows;

public class PluginClassLoader extends PathClassLoader {

    public final PathClassLoader delegate;

    public ClassLoader getDelegate() {
        return delegate;
    }

    public static PluginClassLoader instance;

    /**
     * A copy-on-write list, so findClass can iterate it while other threads add or remove loaders.
     */
    public static List<ClassLoader> pluginLoaders = new CopyOnWriteArrayList<>();

    @Override
    public String toString() {
        Object string = PatchProxy.apply(this, PluginClassLoader.class, "10");
        if (string != PatchProxyResult.class) {
            return (String) string;
        }
        return delegate.toString();
    }

    public PluginClassLoader(PathClassLoader loader) {
        // The delegate is also passed as parent, but findClass and loadClass consult it
        // explicitly.
        super("", loader);
        this.delegate = loader;
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        Object cls = PatchProxy.applyOneRefs(name, this, PluginClassLoader.class, "4");
        if (cls != PatchProxyResult.class) {
            return (Class) cls;
        }
        Class<?> ret = null;
        Throwable throwable = null;
        try {
            // Any Throwable from the delegate is kept so it can be rethrown, or attached as the
            // cause, if every fallback fails.
            ret = delegate.loadClass(name);
            // Activities are always served by the host loader
            if (Activity.class.isAssignableFrom(ret)) {
                return ret;
            }
        } catch (Throwable throwable2) {
            throwable = throwable2;
        }
        // Reached when the delegate found a non-Activity class or failed. A class from the
        // matching plugin wins over the delegate's, and a plugin miss is ignored so the remaining
        // steps still run.
        Plugin plugin = Dva.instance().getPluginByClass(name);
        if (plugin != null) {
            try {
                return plugin.getClassLoader().loadClass(name);
            } catch (ClassNotFoundException e) {
            }
        }
        // Only when the delegate failed; if it succeeded and no plugin claimed the name, its class
        // is returned at the end.
        if (ret == null) {
            for (ClassLoader loader : pluginLoaders) {
                try {
                    ret = loader.loadClass(name);
                    if (ret != null) {
                        return ret;
                    }
                } catch (Throwable ignored) {
                }
            }
            // Example: a ClassNotFoundException from the delegate is rethrown as is, while a
            // NoClassDefFoundError is wrapped as the cause of a new ClassNotFoundException.
            if (throwable instanceof ClassNotFoundException) {
                throw (ClassNotFoundException) throwable;
            }
            throw new ClassNotFoundException(name, throwable);
        }
        return ret;
    }

    @Override
    public String findLibrary(String name) {
        Object value = PatchProxy.applyOneRefs(name, this, PluginClassLoader.class, "9");
        if (value != PatchProxyResult.class) {
            return (String) value;
        }
        return delegate.findLibrary(name);
    }

    @Override
    public URL getResource(String name) {
        Object url = PatchProxy.applyOneRefs(name, this, PluginClassLoader.class, "7");
        if (url != PatchProxyResult.class) {
            return (URL) url;
        }
        return delegate.getResource(name);
    }

    @Override
    @SneakyThrows
    public InputStream getResourceAsStream(String name) {
        Object inputStream = PatchProxy.applyOneRefs(name, this, PluginClassLoader.class, "5");
        if (inputStream != PatchProxyResult.class) {
            return (InputStream) inputStream;
        }
        // Streams go through SplitAssetHelper rather than the delegate's own method, and
        // @SneakyThrows lets checked exceptions escape without a throws clause.
        return SplitAssetHelper.getResourceAsStream(delegate, name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        Object enumeration = PatchProxy.applyOneRefs(name, this, PluginClassLoader.class, "6");
        if (enumeration != PatchProxyResult.class) {
            return (Enumeration) enumeration;
        }
        return delegate.getResources(name);
    }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        Object cls = PatchProxy.applyOneRefs(name, this, PluginClassLoader.class, "8");
        if (cls != PatchProxyResult.class) {
            return (Class) cls;
        }
        // Replaces the usual parent-first order: findClass runs for every request, with no
        // findLoadedClass cache check at this level.
        return findClass(name);
    }
}
