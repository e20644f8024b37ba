/*
 * Uses ActivityManager task information to check whether the top activity of the app's task comes
 * from a package other than the given activity's. On Android M and later it reads the first app
 * task. Earlier versions read the single most recent running task and also require that task's
 * base activity to be from the activity's package.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.velvara.AppEnvironment2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.text2.StringUtils;

/**
 * 根据任务栈信息判断给定 {@link Activity} 所在应用的任务栈顶是否已被其他应用占据
 */
public class ForegroundChecker {
    public Activity activity;

    public boolean foreground;

    /**
     * @param activity 该检测器所处的页面
     */
    public ForegroundChecker(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, ForegroundChecker.class, "1")) {
            return;
        }
        this.activity = activity;
    }

    /**
     * @return 栈顶 Activity 的包名是否与检测页面的包名不同
     */
    public final boolean isTopTaskInApp() {
        Object result = PatchProxy.apply(this, ForegroundChecker.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // android 6.0 以上使用 appTask
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns true when the top activity package of the first getAppTasks entry differs
            // from the activity's package; get(0) throws if the list is empty.
            return !StringUtils.isEqual(
                    ((ActivityManager)
                            AppEnvironment2.INSTANCE.getContext().getSystemService(
                                    Context.ACTIVITY_SERVICE))
                            .getAppTasks()
                            .get(0).getTaskInfo().topActivity.getPackageName(),
                    activity.getPackageName()
            );
        }
        // 低版本通过 getRunningTasks 获取当前任务
        ActivityManager.RunningTaskInfo runningTaskInfo =
                ((ActivityManager)
                        AppEnvironment2.INSTANCE.getContext().getSystemService(
                                Context.ACTIVITY_SERVICE))
                        .getRunningTasks(1)
                        .get(0);
        final String top = runningTaskInfo.topActivity.getPackageName();
        // Examples: base and top both in the app gives false. Base in the app with top from
        // another package gives true. A task based in another app gives false whatever is on top.
        return
                // 栈底 activity 属于本应用
                StringUtils.isEqual(runningTaskInfo.baseActivity.getPackageName(), activity.getPackageName())
                        // 栈顶 activity 不属于本应用
                        && !StringUtils.isEqual(top, activity.getPackageName());
    }
}
