package com.kwai.component.feedstaggercard.widget;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParagraphBgTextViewTest {

    // A new text replaces the shown lines, and a wide character that does not fit a line starts the next one.
    @Test
    public void newTextIsSplitIntoLinesWithoutLosingCharacters() {
        ParagraphBgTextView view = new ParagraphBgTextView(RuntimeEnvironment.getApplication());
        view.maxLines = 2;
        view.setText("old");
        view.setText("abcdefghijklm中n");
        assertEquals(2, view.getChildCount());
        assertEquals("abcdefghijklm", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("中n", ((TextView) view.getChildAt(1)).getText().toString());
    }
}
