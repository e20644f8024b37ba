package task;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The task a page was opened for, from the kwaiTaskId/kwaiTaskExtraInfo link parameters; presenters inject them by those names. */
public class TaskInfo extends AbstractMap<String, Object> {
    public String taskId;
    public String taskExtraInfo;

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        Map<String, Object> values = new HashMap<>();
        values.put("kwaiTaskId", taskId);
        values.put("kwaiTaskExtraInfo", taskExtraInfo);
        return values.entrySet();
    }
}
