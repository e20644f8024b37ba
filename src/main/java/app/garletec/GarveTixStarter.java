package app.garletec;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import pagelistener.PageStateListener;

public class GarveTixStarter implements PageStateListener {
    @Override
    public void onRefreshed() {
        if (!PatchProxy.applyVoid(this, GarveTixStarter.class, "1")) {
            GarveTixEventOptManage manager = GarveTixEventOptManage.Holder.INSTANCE;
            Objects.requireNonNull(manager);
            if (!PatchProxy.applyVoid(manager, GarveTixEventOptManage.class, "2")) {
                // Each refresh hands one upload task to AsyncExecutor.execute; patch slot 2 on the manager can
                // suppress it.
                com.kwai.async.AsyncExecutor.execute(new StatUploadTask(manager));
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // Always available, so every refresh triggers a scan of the book.
        return true;
    }
}
