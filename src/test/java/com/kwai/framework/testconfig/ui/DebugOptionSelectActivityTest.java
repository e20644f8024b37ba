package com.kwai.framework.testconfig.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import app.model6.DebugOption;

import e83.SingleSelectData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugOptionSelectActivityTest {

    private static DebugOption option(String name, int value) {
        DebugOption option = new DebugOption();
        option.mName = name;
        option.mValue = value;
        return option;
    }

    private static Intent intent(Class<?> page, Object data) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("select_data", (java.io.Serializable) data);
    }

    // The debug page that picks one value of a test setting lists the options after a placeholder row;
    // a tapped option closes the page with that option; opened without a current choice it closes at
    // once, answering no option.
    @Test
    public void aTappedOptionIsTheSingleSelectResult() {
        SingleSelectData data = new SingleSelectData();
        data.mTitle = "Server";
        data.mSelectOptions = List.of(option("staging", 1), option("online", 2));
        data.mSelectedOption = data.mSelectOptions.get(0);
        DebugOptionSelectActivity page = Robolectric.buildActivity(DebugOptionSelectActivity.class,
                intent(DebugOptionSelectActivity.class, data)).setup().get();
        ViewGroup rows = page.fragment.entryContainer;
        assertEquals(3, rows.getChildCount());

        rows.getChildAt(2).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        DebugOption picked = (DebugOption) shadowOf(page).getResultIntent().getSerializableExtra("result_data");
        assertEquals("online", picked.mName);

        data.mSelectedOption = null;
        DebugOptionSelectActivity none = Robolectric.buildActivity(DebugOptionSelectActivity.class,
                intent(DebugOptionSelectActivity.class, data)).setup().get();
        assertTrue(none.isFinishing());
        assertNull(none.fragment);
        assertFalse(shadowOf(none).getResultIntent().hasExtra("result_data"));
    }

    // The multi-select debug page lists the chosen options first; each tap toggles an option in or out
    // of the choice, and closing answers the chosen names joined by commas.
    @Test
    public void tapsToggleTheMultiSelectChoice() {
        DebugOptionMultiSelectActivity.SelectData data = new DebugOptionMultiSelectActivity.SelectData();
        data.mOptions = List.of(option("a", 1), option("b", 2), option("c", 3));
        data.mSelectedOption = new ArrayList<>(List.of(data.mOptions.get(1)));
        DebugOptionMultiSelectActivity page = Robolectric.buildActivity(DebugOptionMultiSelectActivity.class,
                intent(DebugOptionMultiSelectActivity.class, data)).setup().get();
        ViewGroup rows = page.fragment.entryContainer;

        rows.getChildAt(1).performClick();
        rows.getChildAt(3).performClick();
        rows.getChildAt(2).performClick();
        assertFalse(rows.getChildAt(1).isSelected());
        assertTrue(rows.getChildAt(2).isSelected());
        page.finish();
        assertEquals("c,a", shadowOf(page).getResultIntent().getStringExtra("result_data"));
    }
}
