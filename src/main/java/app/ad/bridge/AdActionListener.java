/*
 * A ModalHost that can also be handed non-null AdLogAction values through onAdAction.
 */
package app.ad.bridge;

import adlog.AdLogAction;

import modal.ModalHost;

import org.jetbrains.annotations.NotNull;

public interface AdActionListener extends ModalHost {
    void onAdAction(@NotNull AdLogAction action);
}
