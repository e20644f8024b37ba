// Stands in for the Tachikoma (TK) engine's entry API: the app registers its packages and hands it the application; the engine itself is not here.
package com.kuaishou.tachikoma.api;

import android.app.Application;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TachikomaApi {

    private static final TachikomaApi INSTANCE = new TachikomaApi();

    /** The packages whose components the engine may load. */
    public static final Set<String> packages = new CopyOnWriteArraySet<>();

    public Application application;

    /** Set once the app's preload call came in. */
    public volatile boolean preloaded;

    public static TachikomaApi getInstance() {
        return INSTANCE;
    }

    public static void registerPackage(String packageName) {
        packages.add(packageName);
    }

    /** Warms the engine up; there is no engine here, so it only records the call. */
    public void preload() {
        preloaded = true;
    }
}
