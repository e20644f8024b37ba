package com.velbeno.gifshow.recycler.fragment;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

/**
 * Turns a fragment's lifecycle events into boolean state streams: attached, resumed, visible and
 * selected (the pager's user-visible hint).
 */
public class FragmentStateTracker {
    public static final int STATE_ATTACHED = 1;
    public static final int STATE_RESUMED = 2;
    public static final int STATE_VISIBLE = 3;
    public static final int STATE_SELECTED = 4;

    public final BaseFragment fragment;

    public FragmentStateTracker(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> observe(int state) {
        Observable<FragmentEvent> events = fragment.lifecycle();
        switch (state) {
            case STATE_ATTACHED:
                return events.filter(e -> e == FragmentEvent.ATTACH || e == FragmentEvent.DETACH)
                    .map(e -> e == FragmentEvent.ATTACH);
            case STATE_RESUMED:
                return events.filter(e -> e == FragmentEvent.RESUME || e == FragmentEvent.PAUSE)
                    .map(e -> e == FragmentEvent.RESUME);
            case STATE_VISIBLE:
                return events.map(e -> e != FragmentEvent.PAUSE && fragment.isPageVisible());
            case STATE_SELECTED:
                return events.map(e -> fragment.getUserVisibleHint());
            default:
                throw new IllegalArgumentException("unknown state " + state);
        }
    }
}
