package com.kuaishou.live.playeradapter.dns;

import com.kuaishou.raven.Raven;

/** Loads Raven's native library from the app. */
public final class RavenLibraryLoader implements Raven.LibraryLoader {
    public static final RavenLibraryLoader INSTANCE = new RavenLibraryLoader();

    @Override
    public void loadLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }
}
