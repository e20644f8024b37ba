/*
 * A static switch-change hook that ignores its listener, button and both flags.
 */
package app.widget2;

import com.kwai.library.widget.button.SlipSwitchButton;

public final class SlipSwitchCallbackUtil {
    // 开关回调的默认空实现
    public static void onSlipSwitchChanged(SlipSwitchButton.OnSwitchChangeListener listener, SlipSwitchButton button, boolean checked, boolean fromUser) {
    }
}
