package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnDynamicViewManagerTest {

    // The KRN dynamic host view: its props give the place, width and colour of its content, the children that
    // React adds to it go to the content (px at density 1, default height 50), attaching shows the content in the target, and "visible" hides it.
    @Test
    public void propsPlaceTheContentAndItsChildrenInTheTarget() {
        Application app = RuntimeEnvironment.getApplication();
        ThemedReactContext context = new ThemedReactContext(new ReactApplicationContext(app), app);
        KrnDynamicViewManager manager = new KrnDynamicViewManager();
        KrnDynamicView view = manager.createViewInstance(context);
        // What a props transaction sets; its end (scheduleAttach) needs the running JS instance's UI manager.
        manager.parseProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("backgroundColor", (double) Color.RED)));
        manager.setDynamicViewType(view, "bottomSheet");
        manager.setLayout(view, JavaOnlyMap.of("x", 10.0, "y", 20.0, "width", 100.0, "height", 0.0));
        View child = new View(app);
        view.addView(child, 0);
        assertEquals("bottomSheet", view.getType());
        assertEquals(1, view.getChildCount());
        assertSame(child, view.getChildAt(0));

        FrameLayout target = new FrameLayout(app);
        target.setLayoutParams(new ViewGroup.MarginLayoutParams(0, 0));
        view.attachTo(target);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        assertEquals(10, margins.leftMargin);
        assertEquals(20, margins.topMargin);
        ViewGroup wrapper = (ViewGroup) target.getChildAt(0);
        assertEquals(100, wrapper.getLayoutParams().width);
        assertEquals(50, wrapper.getLayoutParams().height);
        assertEquals(Color.RED, ((ColorDrawable) wrapper.getBackground()).getColor());
        assertSame(view.contentView, wrapper.getChildAt(0));
        assertSame(child, view.contentView.getChildAt(0));

        manager.setVisible(view, false);
        assertEquals(View.GONE, view.contentView.getVisibility());
    }
}
