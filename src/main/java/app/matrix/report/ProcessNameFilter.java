/*
 * Kotlin lambda used as a predicate over running app processes; invoke returns true when the
 * process name starts with the stored package name.
 */
package app.matrix.report;

import android.app.ActivityManager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessNameFilter extends Lambda implements Function1 {
    public final List $list$inlined;
    public final String $selfPkg$inlined;
    
    public ProcessNameFilter(List list, String selfPkg) {
        super(1);
        $list$inlined = list;
        $selfPkg$inlined = selfPkg;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ActivityManager.RunningAppProcessInfo) o);
    }
    
    // 进程名以自身包名开头即视为本应用的进程
    public final boolean invoke(android.app.ActivityManager.RunningAppProcessInfo it) {
        String processName = it.processName;
        // Plain prefix test, so with "com.x" both "com.x:push" and "com.xy" pass; a null
        // processName throws.
        return processName.startsWith($selfPkg$inlined);
    }
}
