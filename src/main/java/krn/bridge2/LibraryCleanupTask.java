/*
 * Singleton task that asks the instance manager for an asynchronous preload. createCoreInstance
 * posts it when fewer V8 core instances exist than the minimum.
 */
package krn.bridge2;

import app.krn4.ConfigManager;

import com.kwai.robust.PatchProxy;

public final class LibraryCleanupTask implements Runnable {
    public static final LibraryCleanupTask INSTANCE = new LibraryCleanupTask();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, LibraryCleanupTask.class, "1")) {
            return;
        }
        ConfigManager.INSTANCE.getInstanceManager().tryAsyncPreload(4L);
    }
}
