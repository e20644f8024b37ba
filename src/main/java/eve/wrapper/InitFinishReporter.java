/*
 * Singleton Runnable that PendingInstanceDelegate runs after replaying its queued actions. It
 * stores the pending-runnable finish timestamp in the monitor's store and then checks a sampling
 * ratio from SwitchConfigManager.
 */
package eve.wrapper;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.Log;
import util.FloatUtils;

public final class InitFinishReporter implements Runnable {

    public static final InitFinishReporter INSTANCE = new InitFinishReporter();

    private InitFinishReporter() {
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, InitFinishReporter.class, "1")) {
            return;
        }

        EveManagerWrapperMonitor monitor = EveManagerWrapperMonitor.INSTANCE;
        // Each block is guarded by its own monitor PatchProxy index, so either step can be taken
        // over separately.
        if (!PatchProxy.applyVoid(monitor, EveManagerWrapperMonitor.class, "4")) {
            synchronized (monitor) {
                monitor.getEveManager().put("pending_runnable_execute_finish_ts", System.currentTimeMillis());
                Log.g("EveManagerWrapperMonitor", "recordPendingRunnableExecuteFinish");
            }
        }

        if (!PatchProxy.applyVoid(monitor, EveManagerWrapperMonitor.class, "5")) {
            // Defaults to 0.01 when no value is configured; when hitRatio returns false the skip
            // is logged, otherwise nothing more happens here.
            Float ratio = SwitchConfigManager.getInstance().getValue("eveManagerWrapperMonitorReportRatio", float.class, 0.01F);
            if (!FloatUtils.hitRatio(ratio)) {
                Log.g("EveManagerWrapperMonitor", "not select by ratio:" + ratio + ", ignore report");
            }
        }
    }
}
