/*
 * Hooks a bubble's owner supplies: whether the bubble may be dismissed, plus click, show and
 * dismiss notifications.
 */
package live.bubble;

public interface BubbleCallback {
    boolean isDismissable();

    void onBubbleClick();

    void onShow();
    void onDismiss();
}
