/*
 * A TaskListener base that only holds an enabled flag, which is true by default. It leaves every
 * callback to subclasses.
 */
package app.task4;

import com.kwai.robust.PatchProxy;

public abstract class ListenerBase implements TaskListener {
    public boolean enabled;

    public ListenerBase(){
        this(true);
    }
    public ListenerBase(boolean enabled){
        if (PatchProxy.applyVoidBoolean(ListenerBase.class, "1", this, enabled)) {
            return;
        }
        this.enabled = enabled;
    }
}
