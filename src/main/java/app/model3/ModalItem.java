/*
 * Modal contract extending ModalHost with display-state queries, an optional animation config, a
 * subtype number, dismissal and a LiveFeatureFlags getter named getPresenter.
 */
package app.model3;

import config.ModalConfig;

import modal.ModalHost;

import live.audience.LiveFeatureFlags;

import org.jetbrains.annotations.Nullable;

public interface ModalItem extends ModalHost {
    boolean isFullScreen();

    @Nullable
    ModalConfig getAnimationConfig();

    void dismiss();

    boolean isShowing();

    boolean isCancelable();

    int getSubType();

    boolean isTransparent();

    LiveFeatureFlags getPresenter();
}
