/*
 * Service contract that may build a PopupDialog for a red packet config in an Activity, checks a
 * nullable JsonElement for whether a red packet is shown, and may build a PopupDialog.Builder for
 * an InteractiveArea; both builder methods can return null.
 */
package app.feed.contract;

import android.app.Activity;

import app.popup.dialog.PopupDialog;

import com.velbeno.gifshow.model.config.IntegrateRedPacketConfig;

import feedmodel.InteractiveArea;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import com.google.gson.JsonElement;

/**
 * 红包委托接口
 */
public interface RedPacketDelegate extends Service2 {

    @Nullable
    PopupDialog createRedPacketPresenter(
            @NotNull Activity activity,
            @NotNull IntegrateRedPacketConfig config,
            boolean isActive
    );

    boolean isRedPacketShown(@Nullable JsonElement configValue);

    @Nullable
    PopupDialog.Builder createRedPacketListener(
            @NotNull Activity activity,
            @NotNull InteractiveArea viewInfo
    );
}
