/*
 * Mutable holder for one activity group's icons, name, priority, tab names and flags.
 */
package app.feed2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

public class ActivityGroupConfig {
    public static final String[] GROUP_NAMES = {"activity_tab_group", "activity_h5_pendant_group"};
    public CDNUrl[] icons;
    public String name;
    public int priority;
    public String[] tabNames;
    public boolean enabled;
    public boolean visible;

    public ActivityGroupConfig() {
        // When the patch hook handles construction, visible keeps its default of false.
        if (PatchProxy.applyVoid(this, ActivityGroupConfig.class, "1")) {
            return;
        }
        visible = true;
    }
}
