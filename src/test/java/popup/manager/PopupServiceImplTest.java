package popup.manager;

import static org.junit.Assert.*;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin3.ServiceLocator;
import sheet.SheetParams;

@RunWith(RobolectricTestRunner.class)
public class PopupServiceImplTest {

    // The popup manager hands dialog configs to the served popup service: each dialog id gets its show
    // type and its place in the list as priority, in the store that the service's sheet params carry.
    @Test
    public void dialogConfigsReachTheServedStoreWithTheirListPlaceAsPriority() {
        PopupManager.addDialogs("home-dialogs", Arrays.asList(
                dialog("invite", DialogConfigItem.ShowType.QUEUE),
                dialog("upgrade", DialogConfigItem.ShowType.IMMEDIATE)), false);

        Map<String, KwaiDialogOption> options = store().dialogStore.optionsByTag.get("home-dialogs");
        assertEquals(KwaiDialogOption.ShowType.QUEUE, options.get("invite").showType);
        assertEquals(0, options.get("invite").priority);
        assertEquals(KwaiDialogOption.ShowType.IMMEDIATE, options.get("upgrade").showType);
        assertEquals(1, options.get("upgrade").priority);
    }

    // A tag is registered once; only a splash list replaces it. A repeated bubble id keeps its later
    // place, levels map by position, and an empty list registers nothing.
    @Test
    public void aTagIsReplacedOnlyBySplashAndTheLaterRepeatWins() {
        PopupManager.addBubbles("feed-bubbles", Collections.singletonList(bubble("tip", BubbleConfigItem.Level.LOW)), false);
        PopupManager.addBubbles("feed-bubbles", Collections.singletonList(bubble("other", BubbleConfigItem.Level.LOW)), false);
        Map<String, KwaiBubbleOption> options = store().bubbleStore.optionsByTag.get("feed-bubbles");
        assertEquals(Collections.singleton("tip"), options.keySet());

        PopupManager.addBubbles("feed-bubbles", Arrays.asList(bubble("tip", BubbleConfigItem.Level.LOW),
                bubble("guide", BubbleConfigItem.Level.NORMAL), bubble("tip", BubbleConfigItem.Level.HIGH)), true);
        options = store().bubbleStore.optionsByTag.get("feed-bubbles");
        assertEquals(2, options.get("tip").priority);
        assertEquals(KwaiBubbleOption.Level.HIGH, options.get("tip").level);
        assertEquals(KwaiBubbleOption.Level.NORMAL, options.get("guide").level);

        PopupManager.addBubbles("no-bubbles", Collections.emptyList(), true);
        assertFalse(store().bubbleStore.isRegistered("no-bubbles"));
    }

    private static SheetParams store() {
        return ((PopupService) ServiceLocator.get(-799467951)).getStore();
    }

    private static DialogConfigItem dialog(String id, DialogConfigItem.ShowType showType) {
        DialogConfigItem item = new DialogConfigItem();
        item.mId = id;
        item.mShowType = showType;
        return item;
    }

    private static BubbleConfigItem bubble(String id, BubbleConfigItem.Level level) {
        BubbleConfigItem item = new BubbleConfigItem();
        item.mId = id;
        item.mLevel = level;
        return item;
    }
}
