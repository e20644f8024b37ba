package keyevent;

import android.view.KeyEvent;

/**
 * Returns true when it consumed the key event, which ends dispatch.
 */
public interface KeyEventInterceptor {

    boolean intercept(int keyCode, KeyEvent event);
}
