package app.leakfixapi;

import android.app.Application;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

/**
 * Releases cached memory when the app runs low on memory.
 */
public interface LowMemoryFixer {
    void fixLeak(Application application, LowMemoryLevel level);
}
