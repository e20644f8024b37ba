package com.velbeno.gifshow.moment.krn.component.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.facebook.react.bridge.JavaOnlyArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tag.TagConfig;

@RunWith(RobolectricTestRunner.class)
public class RCTSocialTextViewManagerTest {

    private final int savedMax = TagConfig.instance.mTagMaxNum;

    // The command's argument as the bridge hands it: a native array whose text is JSON.
    private static JavaOnlyArray textContent(final int type, final String text) {
        return new JavaOnlyArray() {
            @Override
            public String toString() {
                return "[{\"type\":" + type + ",\"text\":\"" + text + "\"}]";
            }
        };
    }

    @After
    public void restoreLimit() {
        TagConfig.instance.mTagMaxNum = savedMax;
    }

    // The insert command adds a topic tag (type 2) while the text holds fewer than the most tags
    // allowed, and nothing once it holds that many; a topic to tag (type 3) becomes "#name ".
    @Test
    public void insertCommandKeepsToTheTagLimit() {
        TagConfig.instance.mTagMaxNum = 2;
        RCTSocialTextViewManager manager = new RCTSocialTextViewManager();
        SocialEditTextContainer container = new SocialEditTextContainer(RuntimeEnvironment.getApplication());

        manager.receiveCommand(container, 2, textContent(3, "food"));
        manager.receiveCommand(container, 2, textContent(2, "#trip "));
        manager.receiveCommand(container, 2, textContent(2, "#more "));

        assertEquals("#food #trip ", container.getEditText().getText().toString());
        assertEquals(2, container.getEditText().getRealTagCount());
    }

    // JS that drops the textColor or scrollbars prop hands null: the text turns black, as with
    // placeholderColor, and the scrollbars take the default (vertical).
    @Test
    public void droppedColorAndScrollbarsPropsFallBack() {
        RCTSocialTextViewManager manager = new RCTSocialTextViewManager();
        SocialEditTextContainer container = new SocialEditTextContainer(RuntimeEnvironment.getApplication());

        manager.setTextColor(container, "#ff0000");
        manager.setTextColor(container, null);
        manager.setScrollbars(container, "horizontal");
        manager.setScrollbars(container, null);

        assertEquals(Color.BLACK, container.getEditText().getCurrentTextColor());
        assertTrue(container.getEditText().isVerticalScrollBarEnabled());
        assertFalse(container.getEditText().isHorizontalScrollBarEnabled());
    }
}
