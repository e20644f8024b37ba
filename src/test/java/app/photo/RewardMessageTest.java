package app.photo;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.text.SpannedString;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class RewardMessageTest {

    // The message box cuts pasted text at the configured length, counting all text already there.
    @Test
    public void pastedTextIsCutAtTheMessageLimit() {
        RewardMessagePresenter.MaxLengthFilter filter = new RewardMessagePresenter().new MaxLengthFilter(30);
        SpannedString present = new SpannedString("abcdefghijklmnopqrstuvwxyz");

        assertEquals("1234", filter.filter("12345678", 0, 8, present, 26, 26).toString());
        assertNull(filter.filter("1234", 0, 4, present, 26, 26));
    }

    // Typing over a selection frees the selected characters, so a full box still takes the typed text.
    @Test
    public void typingOverASelectionKeepsTheTypedText() {
        RewardMessagePresenter.MaxLengthFilter filter = new RewardMessagePresenter().new MaxLengthFilter(30);
        SpannedString full = new SpannedString("abcdefghijklmnopqrstuvwxyz1234");

        assertNull(filter.filter("xy", 0, 2, full, 26, 30));
    }

    // A gift message is customized only when no coin level offers it as a preset.
    @Test
    public void onlyTextsOutsideThePresetsAreCustomized() {
        RewardPanelInfoResponse.KsCoinLevel level = new RewardPanelInfoResponse.KsCoinLevel();
        level.mMessage.add("加油");
        RewardPanelInfoResponse.KsCoinLevel empty = new RewardPanelInfoResponse.KsCoinLevel();

        assertFalse(customized(Arrays.asList(empty, level), "加油"));
        assertTrue(customized(Arrays.asList(empty, level), "好看"));
    }

    private static boolean customized(Iterable<RewardPanelInfoResponse.KsCoinLevel> levels, String text) {
        return !Observable.fromIterable(levels).map(new MessageKeywordFilter(text)).contains(true).blockingGet();
    }
}
