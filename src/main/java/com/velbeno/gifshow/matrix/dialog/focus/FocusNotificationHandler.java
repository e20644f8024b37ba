package com.velbeno.gifshow.matrix.dialog.focus;

/**
 * Patch key of the default focus delivery callback.
 */
public final class FocusNotificationHandler {
}
