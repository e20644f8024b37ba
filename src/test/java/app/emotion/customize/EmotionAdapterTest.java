package app.emotion.customize;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.emotionsdk.customize.CustomizeEmotionFragment;
import com.kwai.ksquan.R;

@RunWith(RobolectricTestRunner.class)
public class EmotionAdapterTest {

    private static EmotionInfo emotion(String id) {
        EmotionInfo info = new EmotionInfo();
        info.mId = id;
        return info;
    }

    // The "add" header leads the grid; checking a row in edit mode selects its emotion and reports the count.
    @Test
    public void checkingRowsSelectsTheirEmotionsForTheFragment() {
        CustomizeEmotionFragment fragment = new CustomizeEmotionFragment();
        EmotionAdapter adapter = new EmotionAdapter(new ArrayList<>(Arrays.asList(emotion("a"), emotion("b"))), fragment);
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));

        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        CheckBox check = new CheckBox(row.getContext());
        check.setId(R.id.view_check);
        row.addView(check);
        EmotionAdapter.EmotionViewHolder holder = adapter.new EmotionViewHolder(row);
        adapter.editMode = true;
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, check.getVisibility());

        check.performClick();
        assertEquals(Collections.singletonList("b"), adapter.getSelectedIds());
        assertEquals(1, fragment.selectedCount);
        check.performClick();
        assertEquals(Collections.<String>emptyList(), adapter.getSelectedIds());
        assertEquals(0, fragment.selectedCount);
    }
}
