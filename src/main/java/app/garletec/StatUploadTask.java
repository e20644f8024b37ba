/*
 * Wraps the manager's reportCachedEvents as a Runnable. Any Exception it throws is logged instead
 * of reaching the executing thread.
 */
package app.garletec;

import com.kwai.robust.PatchProxy;

import detail.config.DetailCoreManager;

public class StatUploadTask implements Runnable {
    public final GarveTixEventOptManage manager;

    public StatUploadTask(GarveTixEventOptManage manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, StatUploadTask.class, "1")) {
            return;
        }
        try {
            this.manager.reportCachedEvents();
        } catch (Exception e) {
            DetailCoreManager.getInstance().error("GarveTixEventOptManage", "doUpload failed : ", e);
        }
    }
}
