/*
 * Contract for a modal host that holds, shows and dismisses LiveBottomBubbleItem bubbles. Items
 * can be checked, inserted at a position, or removed singly, by predicate, or by type plus
 * predicate. The host exposes both the bubble currently shown and the one pending. Listeners
 * registered with addListener receive show and hide notifications through BubbleListener.
 */
package live.bubble;

import androidx.annotation.NonNull;

public interface LiveBottomBubbleHost extends modal.ModalHost {

    boolean containsBubble(LiveBottomBubbleItem item);

    boolean canShowBubble(@NonNull LiveBottomBubbleItem bubbleItem);

    void showBubble(LiveBottomBubbleItem item);

    void removeBubble(@NonNull LiveBottomBubbleItem item);

    void insertBubbleAt(int target, @NonNull LiveBottomBubbleItem bubbleItem);

    void dismissBubble(LiveBottomBubbleItem item);

    void hideBubbles();

    void removeBubblesMatching(BubblePredicate<? extends LiveBottomBubbleItem> predicate);

    LiveBottomBubbleItem getCurrentBubble();

    LiveBottomBubbleItem getPendingBubble();

    void clearBubbles();

    void refreshBubbles();

    void setBubbleTag(String tag);

    void reportEvent(String eventName, int priority);

    <T extends LiveBottomBubbleItem> void removeBubblesOfType(Class<T> type, BubblePredicate<T> predicate);

    void addListener(LiveBottomBubbleHost.BubbleListener listener);
    void removeListener(LiveBottomBubbleHost.BubbleListener listener);

    interface BubbleListener {
        void onShow();
        void onHide();
    }
}
