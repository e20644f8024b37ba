package com.velbeno.gifshow.util;

import android.content.Context;

import java.io.IOException;

/**
 * Reads the app's assets.
 */
public final class AssetUtils {
    public static String[] list(Context context, String path) throws IOException {
        // AssetManager takes folder names without the trailing slash.
        String folder = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String[] names = context.getAssets().list(folder);
        return names != null ? names : new String[0];
    }
}
