package com.velbeno.gifshow.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KwaiActionBarTest {

    private static KwaiActionBar show(boolean keepTitleCentered, int leftWidth, int rightWidth) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        KwaiActionBar bar = new KwaiActionBar(screen);
        bar.keepTitleCentered = keepTitleCentered;
        bar.init(android.R.drawable.ic_menu_revert, android.R.drawable.ic_menu_more, "Title");
        bar.leftView.getLayoutParams().width = leftWidth;
        bar.rightView.getLayoutParams().width = rightWidth;
        screen.setContentView(bar, new ViewGroup.LayoutParams(400, 100));
        shadowOf(Looper.getMainLooper()).idle();
        return bar;
    }

    private static RelativeLayout.LayoutParams title(KwaiActionBar bar) {
        return (RelativeLayout.LayoutParams) bar.titleView.getLayoutParams();
    }

    // The action bar's title keeps its place: with centring asked for, the first layout gives the
    // side with the narrower button a margin of the difference, on the title (120 px left, 40 px
    // right: 80 px on the right); later layouts leave it, and without centring the title gets none.
    @Test
    public void theFirstLayoutBalancesTheTitleOnceAndOnlyWhenAsked() {
        KwaiActionBar centred = show(true, 120, 40);
        assertEquals(80, title(centred).rightMargin);
        assertEquals(0, title(centred).leftMargin);

        centred.rightView.getLayoutParams().width = 200;
        centred.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(80, title(centred).rightMargin);

        KwaiActionBar plain = show(false, 120, 40);
        assertEquals(0, title(plain).rightMargin);
        assertEquals(0, title(plain).leftMargin);

        KwaiActionBar wideRight = show(true, 40, 100);
        assertEquals(0, title(wideRight).rightMargin);
        assertEquals(60, title(wideRight).leftMargin);
    }
}
