/*
 * Base task model. The constructor sets the priority and starts progress at -1 instead of the
 * float default 0, and it leaves tags null.
 */
package app.model10;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;

public class BaseTask {
    public int priority;
    public boolean hidden;
    public ArrayList<String> tags;
    public float progress;

    public boolean checked;

    public BaseTask(int priority) {
        if (PatchProxy.applyVoidInt(BaseTask.class, "1", this, priority)) {
            return;
        }
        this.progress = -1;
        this.priority = priority;
    }

}
