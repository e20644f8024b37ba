// Stands in for the Dva SDK's loader for 64-bit devices below API 23, whose runtime ignores added library directories: each native library of a plugin is loaded by its path.
package com.kwai.plugin.dva.split;

import android.content.Context;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;

import dva.split.PluginLoader;

import java.io.File;

public final class CompatPluginLoader extends PluginLoader {
    public final Context context;

    public CompatPluginLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadPlugin(String pluginName) {
        Plugin plugin = Dva.instance().getPlugin(pluginName);
        if (plugin == null || plugin.getPluginInfo() == null) {
            return;
        }
        String soDir = plugin.getPluginInfo().soDir;
        if (soDir == null || soDir.isEmpty() || soDir.equals(context.getApplicationInfo().nativeLibraryDir)) {
            return;
        }
        loadDirectory(CompatPluginLoader.class.getClassLoader(), soDir);
    }

    @Override
    public void loadDirectory(ClassLoader classLoader, String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".so")) {
                System.load(file.getAbsolutePath());
            }
        }
    }
}
