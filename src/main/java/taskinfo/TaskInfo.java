package taskinfo;

import com.kwai.sdk.eve.internal.common.utils.DataKt;

/**
 * Description of an Eve task from its package: the task's version, the id it was published under
 * and whether it is forced (then its spec gives its report ratio).
 */
public class TaskInfo {
    public String version;
    public Long keepTaskId;
    public Boolean isForce;

    public String toJson() {
        return DataKt.getGson().toJson(this);
    }
}
