/*
 * Declares a Service2 that yields a name string for a given Android Context.
 */
package app.cache3;

import android.content.Context;

import plugin3.Service2;

public interface ContextNameProvider extends Service2 {
    /**
     * 按 Context 返回名称。
     */
    String resolveName(Context context);
}
