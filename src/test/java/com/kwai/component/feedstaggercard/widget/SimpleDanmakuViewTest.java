package com.kwai.component.feedstaggercard.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimpleDanmakuViewTest {

    // A looping danmaku stops moving its items while it is off the window, and moves them again once
    // it is back.
    @Test
    public void aDetachedLoopingViewPausesUntilItIsAttachedAgain() {
        // Frames come only as the clock is stepped, so the endless frame loop cannot run away.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        SimpleDanmakuView view = new SimpleDanmakuView(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 50));
        view.setLoopPlay(true);
        view.setAdapter(new SimpleDanmakuView.Adapter<String>() {
            @Override
            public View createView(Context context, int position, View convertView) {
                TextView text = convertView != null ? (TextView) convertView : new TextView(context);
                text.setText("item " + position);
                return text;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        idle(1000);
        View head = view.getChildAt(0);
        float x = head.getTranslationX();

        root.removeView(view);
        idle(1000);
        assertSame(head, view.getChildAt(0));
        assertEquals(x, head.getTranslationX(), 0f);

        root.addView(view, new FrameLayout.LayoutParams(300, 50));
        idle(100);
        float resumed = view.getChildAt(0).getTranslationX();
        idle(500);
        assertNotEquals(resumed, view.getChildAt(0).getTranslationX(), 0f);
        view.clearAll();
    }

    private static void idle(long millis) {
        for (long i = 0; i < millis; i += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
