package app.push.guide;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushGuideDialogTest {

    // The comment scene's guide opens with its texts; cancel closes it.
    @Test
    public void commentSceneGuideOpensAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PushGuideDialog(activity, System.currentTimeMillis(), 2).showPermissionDialog(null);

        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.push_guide_comment_title), title.getText().toString());
        TextView positive = activity.findViewById(R.id.positive);
        assertEquals(activity.getString(R.string.push_guide_confirm), positive.getText().toString());

        View negative = activity.findViewById(R.id.negative);
        negative.performClick();
        assertNull(activity.findViewById(R.id.title));
    }
}
