package com.kwai.library.widget.viewpager.tabstrip;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerTabAdapterTest {

    public static class FirstFragment extends Fragment {
    }

    public static class SecondFragment extends Fragment {
    }

    // New delegates set on a shown pager get fragments of their own class.
    @Test
    public void newDelegatesGetTheirOwnFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        PagerTabAdapter adapter = new PagerTabAdapter(activity, activity.getSupportFragmentManager());
        adapter.setDelegates(Collections.singletonList(new FragmentDelegate<>(null, FirstFragment.class, null)));
        pager.setAdapter(adapter);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        assertTrue(adapter.getFragment(0) instanceof FirstFragment);

        adapter.setDelegates(Collections.singletonList(new FragmentDelegate<>(null, SecondFragment.class, null)));

        assertTrue(adapter.getFragment(0) instanceof SecondFragment);
    }
}
