package app.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.components.feedmodel.RewardPhotoInfo;
import com.kwai.feature.component.photofeatures.reward.fragment.RewardPhotoPanelDialogFragment;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardPanelKeyListenerTest {

    // The reward panel's dialog takes the back key only when the photo's reward asks for it.
    @Test
    public void thePanelTakesBackOnlyWhenTheRewardAsks() {
        assertTrue(pressBack(true));
        assertFalse(pressBack(false));
    }

    private static boolean pressBack(boolean consume) {
        ImageFeed feed = new ImageFeed();
        feed.mPhotoMeta = new PhotoMeta();
        feed.mPhotoMeta.mRewardPhotoInfo = new RewardPhotoInfo();
        feed.mPhotoMeta.mRewardPhotoInfo.mConsumeBackKey = consume;
        RewardPhotoPanelDialogFragment fragment = new RewardPhotoPanelDialogFragment();
        fragment.photo = new QPhoto(feed);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment.show(activity.getSupportFragmentManager(), "reward");
        activity.getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = fragment.getDialog();
        return dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
