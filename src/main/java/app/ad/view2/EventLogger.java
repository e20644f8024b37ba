/*
 * Service contract for logging a named event with a string attribute map, either plainly or with
 * an integer count.
 */
package app.ad.view2;

import androidx.annotation.NonNull;
import java.util.Map;

import plugin3.Service2;

/**
 * 事件日志记录服务接口
 */
public interface EventLogger extends Service2 {
    void logEvent(@NonNull String event, Map<String, String> map);

    void logEventWithCount(@NonNull String event, int count, Map<String, String> map);
}
