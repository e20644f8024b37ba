package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import velsatro.ActionListLazy;
import velsatro.ScrollCheckHandlerLazy;

/**
 * A recycler view that knows whether the user is touching it and, by checking its scroll offset
 * until it stops changing, whether it is still scrolling.
 */
public class UserTouchRecyclerView extends RecyclerView {
    public boolean isUserTouching;
    public boolean isScrolling;
    public int lastScrollX = Integer.MIN_VALUE;
    public int lastScrollY = Integer.MIN_VALUE;
    public final Lazy<List<Item>> items = LazyKt.lazy(ActionListLazy.INSTANCE);
    public final Lazy<Handler> scrollCheckHandler = LazyKt.lazy(new ScrollCheckHandlerLazy(this));

    public UserTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scheduleScrollCheck() {
        Handler handler = scrollCheckHandler.getValue();
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 100L);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            isUserTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isUserTouching = false;
            scheduleScrollCheck();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        isScrolling = true;
        scheduleScrollCheck();
    }

    /**
     * One entry of the view's action list.
     */
    public interface Item {
    }
}
