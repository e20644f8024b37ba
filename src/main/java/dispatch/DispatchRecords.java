package dispatch;

import com.kwai.component.taskdispatcher.logger.data.DispatchInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The task dispatches recorded in this process, read by the jank monitor.
 */
public final class DispatchRecords {
    public static final DispatchRecords INSTANCE = new DispatchRecords();
    public static final List<DispatchInfo> records = new CopyOnWriteArrayList<>();
}
