package evmero.report;

import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.kanas.DisplayOptions;

/**
 * Hands one saved report event to the core, on the core's thread.
 */
public final class ReportEventTask implements Runnable {
    public final DisplayOptions core;
    public final ClientLog.ReportEvent event;

    public ReportEventTask(DisplayOptions core, ClientLog.ReportEvent event) {
        this.core = core;
        this.event = event;
    }

    @Override
    public void run() {
        core.addEvent(event);
    }
}
