package com.kwai.plugin.dva.split;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

// Stands in for the Dva plugin SDK's split-asset helper: with no split APKs installed, reads go to the base assets.
public final class SplitAssetHelper {

    public static InputStream open(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }

    public static String[] list(AssetManager assets, String path) throws IOException {
        return assets.list(path);
    }

    public static AssetFileDescriptor openFd(AssetManager assets, String name) throws IOException {
        return assets.openFd(name);
    }

    public static InputStream getResourceAsStream(ClassLoader loader, String name) {
        return loader.getResourceAsStream(name);
    }
}
