package baseutil;

import com.velbeno.gifshow.util.LoadPolicy;

import app.base2.PostEntry;
import app.base2.PostLoader;

/** Loads a post plugin component from the plugin registry under a load policy. */
public final class PluginRegistryExt {
    private PluginRegistryExt() {
    }

    /** Kotlin's default-argument form: the install options, mask and marker are unused. */
    public static <T extends PostEntry> PluginLoader.Loading<T> loadPluginDefault(PluginRegistry registry, Class<T> clazz,
                                                                                 LoadPolicy policy, Object options, int mask,
                                                                                 Object marker) {
        return new PluginLoader.Loading<>(PostLoader.loadPost(clazz, policy));
    }
}
