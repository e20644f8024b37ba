/*
 * Abstract tab router: subclasses supply the default tab and the tab list, and build a
 * PriorityTabResult either from an intent or by default. It also holds a static flag and two
 * result fields.
 */
package nav.tab;

import android.content.Intent;

import app.tree.view.TabInfo;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * 定义了基础的 tab 路由行为
 */
public abstract class TabRouter {

    public static boolean enabled;

    public PriorityTabResult defaultResult;

    public PriorityTabResult priorityResult;

    @NonNull
    public abstract TabInfo getDefaultTab();

    @NonNull
    public abstract List<TabInfo> getTabList();

    @NonNull
    public abstract PriorityTabResult resolveFromIntent(Intent intent,
                                                        TabResultListener listener);

    @NonNull
    public abstract PriorityTabResult resolveDefault();

}
