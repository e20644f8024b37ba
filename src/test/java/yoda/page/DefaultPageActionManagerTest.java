package yoda.page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import params.InvokeParams;

@RunWith(RobolectricTestRunner.class)
public class DefaultPageActionManagerTest {

    // A page whose layout has no refresh view can still set its background.
    @Test
    public void aPageWithoutARefreshViewSetsItsBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultPageActionManager(activity, null).onSetBackground(new InvokeParams());
    }

    // A chosen file whose address gives no path still answers the page's chooser, with no file.
    @Test
    public void aChosenFileWithoutAPathStillAnswersTheChooser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DefaultPageActionManager manager = new DefaultPageActionManager(activity, null);
        List<Uri[]> answers = new ArrayList<>();
        manager.onShowFileChooser("image/*", false, answers::add, null);

        manager.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).length);
    }
}
