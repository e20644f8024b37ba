package com.kwai.framework.ui.popupmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.BubbleStyle;
import com.kwai.library.widget.popup.common.PopupInitializer;

import app.fragment.ui.BooleanStateSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupConfigInitModuleTest {

    // The app's start runs the popup init module from the init list: the popup library gets the module factory, and bubbles
    // the app's arrows without the default one.
    @Test
    public void startSetsUpPopupsAndBubbles() {
        assertTrue(PopupInitializer.getBuilder().moduleCreators.get(BooleanStateSource.class)
                instanceof PopupConfigInitModule.ModuleFactory);
        assertEquals(R.drawable.bubble_triangle_left, BubbleStyle.leftArrowRes);
        assertEquals(R.drawable.bubble_triangle_bottom, BubbleStyle.bottomArrowRes);
        assertFalse(BubbleStyle.defaultArrowEnabled);
    }
}
