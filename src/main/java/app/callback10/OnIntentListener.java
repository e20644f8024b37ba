package app.callback10;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * OnIntentListener - 接收 Intent 的回调
 */
public interface OnIntentListener {
    /**
     * 收到新 Intent
     *
     * @param intent 意图
     */
    void onIntentReceived(@NotNull Intent intent);
}
