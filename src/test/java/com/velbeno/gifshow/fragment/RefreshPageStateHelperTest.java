package com.velbeno.gifshow.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.library.widget.refresh.RefreshLayout;
import com.velbeno.gifshow.recycler.fragment.HeaderFooterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class RefreshPageStateHelperTest {

    // A load with no items shows the no-data page, not the error page with its message line.
    @Test
    public void anEmptyListShowsTheNoDataPage() {
        RefreshLayout layout = new RefreshLayout(RuntimeEnvironment.getApplication());
        ItemAdapter<Object> items = new ItemAdapter<Object>() {
            @Override
            public CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
                return null;
            }
        };
        new RefreshPageStateHelper(layout, new HeaderFooterAdapter(items), null, false, 0).showEmpty();

        assertNotNull(layout.stateView);
        assertNull(layout.stateView.findViewById(R.id.description));
    }
}
