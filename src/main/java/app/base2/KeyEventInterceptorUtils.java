/*
 * Carries out add, remove and dispatch for KeyEventInterceptors against the list declared on that
 * interface. Because that list is static, every caller shares one registry. Dispatch asks
 * interceptors in the order they were added and stops at the first one that consumes the key.
 */
package app.base2;

import android.view.KeyEvent;

import com.velbeno.utility.Log;

import java.util.List;

import keyevent.KeyEventInterceptor;
import util.CollectionUtils;

public final class KeyEventInterceptorUtils {
    public static void addInterceptor(KeyEventInterceptors obj, KeyEventInterceptor interceptor) {
        List<KeyEventInterceptor> list = KeyEventInterceptors.interceptors;
        // Skipping duplicates means an interceptor is asked at most once per dispatch.
        if (!list.contains(interceptor)) {
            list.add(interceptor);
        }
    }

    public static void removeInterceptor(KeyEventInterceptors obj, KeyEventInterceptor interceptor) {
        KeyEventInterceptors.interceptors.remove(interceptor);
    }

    public static boolean dispatchKeyEvent(KeyEventInterceptors obj, int keyCode, KeyEvent event) {
        List<KeyEventInterceptor> register = KeyEventInterceptors.interceptors;
        if (CollectionUtils.isEmpty(register)) {
            return false;
        }

        // Null entries are skipped. An exception from one interceptor is logged and the loop moves
        // on, so one failing listener does not block the rest.
        for (KeyEventInterceptor listener : register) {
            if (listener == null) {
                continue;
            }

            try {
                boolean isIntercepted = listener.intercept(keyCode, event);
                if (isIntercepted) {
                    Log.d("KeyEventInterceptorManager", "handleKeyEventIntercept keyCode" + keyCode);
                    // The first interceptor that returns true ends the dispatch, and later
                    // interceptors never see the key.
                    return isIntercepted;
                }
            } catch (Exception e) {
                Log.e("KeyEventInterceptorManager", "handleKeyEventIntercept() error", e);
            }
        }

        return false;
    }
}
