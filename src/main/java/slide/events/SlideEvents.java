/*
 * Defines typed action keys that slide components use to exchange events. Each key pairs a string
 * name with the listener class that handles the event. A sender and a receiver that use the same
 * constant therefore agree on both the event and its callback type.
 */
package slide.events;

import action.ActionId;

import listener.BackPressedListener;
import app.callback10.OnIntentListener;
import listener.RefreshEnableListener;
import app.callback10.RefreshListener;
import listener.ScrollDistanceListener;

import scroll.ScrollableListener;

/**
 * Keys of the events shared by slide components
 */
public interface SlideEvents {
    ActionId<OnIntentListener> activityNewIntentEvent = new ActionId<>("ACTIVITY_NEW_INTENT", OnIntentListener.class);
    ActionId<BackPressedListener> onBackPressedEvent = new ActionId<>("ON_BACK_PRESSED", BackPressedListener.class);
    /**
     * REFRESH uses plain Runnable callbacks. REFRESH_WITH_TYPE, on the next line, uses
     * RefreshListener instead.
     */
    ActionId<Runnable> refreshEvent = new ActionId<>("REFRESH", Runnable.class);
    ActionId<RefreshListener> refreshWithTypeEvent = new ActionId<>("REFRESH_WITH_TYPE", RefreshListener.class);
    ActionId<ScrollDistanceListener> scrollDistanceEvent = new ActionId<>("SCROLL_DISTANCE", ScrollDistanceListener.class);
    ActionId<ScrollableListener> scrollableEvent = new ActionId<>("SCROLLABLE", ScrollableListener.class);
    ActionId<RefreshEnableListener> recyclerViewRefreshEnableEvent = new ActionId<>("RECYCLERVIEW_REFRESH_ENABLE", RefreshEnableListener.class);
}
