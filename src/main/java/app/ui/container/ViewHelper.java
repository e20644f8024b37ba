/*
 * Final class of static helpers with no instance state; each method takes a ViewHost as its first
 * argument and receives no other context.
 */
package app.ui.container;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ViewHost 的静态辅助方法。
 */
public final class ViewHelper {

    /** 宿主内容容器。 */
    public static ViewGroup getHostContainer(ViewHost host) {
        return null;
    }

    /** 宿主标题 TextView。 */
    public static TextView getHostTitle(ViewHost host) {
        return null;
    }

    public static void runOnHost(ViewHost host, Runnable task) {
    }

    public static void postOnHost(ViewHost host, Runnable task) {
    }
}
