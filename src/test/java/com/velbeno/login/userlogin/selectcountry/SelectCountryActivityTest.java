package com.velbeno.login.userlogin.selectcountry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.kwai.ksquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryActivityTest {

    // The login's country picker, opened as its country-code row opens it: typed text filters the
    // countries by name or by the start of their calling code, a tap returns the code without "+",
    // and the clear button brings the whole list back.
    @Test
    public void searchingAndTappingACountryReturnsItsCallingCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class)
                .putExtra("start_enter_page_animation", 2130772096)
                .putExtra("activityCloseEnterAnimation", 2130772102);
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_country_list);
        int all = list.getAdapter().getCount();
        assertEquals("Australia", ((Country) list.getAdapter().getItem(0)).countryName);

        activity.searchInput.setText("86");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("China", ((Country) list.getAdapter().getItem(0)).countryName);

        activity.searchInput.setText("indo");
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        activity.findViewById(R.id.clear_button).performClick();
        assertEquals(all, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.clearButton.getVisibility());

        activity.searchInput.setText("ind");
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("62", shadowOf(activity).getResultIntent().getStringExtra("COUNTRY_CODE"));
    }
}
