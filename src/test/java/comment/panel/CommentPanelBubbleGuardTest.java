package comment.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.comment.animation.CommentFrequencyController;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.library.widget.popup.common.Popup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentPanelBubbleGuardTest {

    // The comment panel's conversation bubble guard: a shown bubble counts against the panel's limit
    // (one a day, three in all, kept in the preferences for the next panel) and holds the guide until it
    // is dismissed; a new day allows a bubble again until the total is used up.
    @Test
    public void shownBubbleUsesTheDayAndTheTotalAndHoldsTheGuideUntilDismissed() {
        CommentPanelFragment fragment = new CommentPanelFragment();
        CommentFrequencyController guard = fragment.popupGuard;
        guard.storage.save("{}");
        assertTrue(guard.canShow());

        Popup popup = new Popup(new Popup.Builder(null));
        new BubbleShowListener(fragment).onShow(popup);
        assertFalse(guard.canShow());
        assertFalse(new CommentPanelFragment().popupGuard.canShow());
        assertSame(popup, fragment.guideController.guide);
        fragment.bubblePopup = popup;
        new BubbleDismissListener(fragment, new QComment()).onDismiss(popup, Popup.DISMISS_TYPE_OUTSIDE);
        assertNull(fragment.guideController.guide);
        assertNull(fragment.bubblePopup);

        guard.storage.save("{\"totalCount\":1,\"intervalCount\":1,\"mIntervalIdFix\":0,\"intervalId\":\"0\"}");
        assertTrue(guard.canShow());
        guard.recordShow();
        assertEquals(1, guard.loadState().mIntervalCount);
        assertEquals(2, guard.loadState().mTotalCount);
        assertFalse(guard.canShow());

        guard.storage.save("{\"totalCount\":3,\"intervalCount\":1,\"mIntervalIdFix\":0,\"intervalId\":\"0\"}");
        assertFalse(guard.canShow());
    }
}
