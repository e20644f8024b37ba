/*
 * Turns config lists of dialogs and bubbles into option maps keyed by item id and registers them
 * under a tag in per-type priority stores, on which the SheetParams from getStore is built. Each
 * item's position in its list becomes its priority, and its level or show type is mapped by
 * ordinal onto the matching option enum. Every method first offers the call to PatchProxy, and
 * when that returns true the body is skipped.
 */
package popup.manager;

import androidx.annotation.NonNull;

import bubble.BubblePriorityStore;

import dialog.DialogPriorityStore;

import sheet.SheetParams;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CollectionUtils;

public class PopupServiceImpl implements PopupService {

    public DialogPriorityStore dialogStore;

    public BubblePriorityStore bubbleStore;

    public SheetParams manager;

    @Override
    public SheetParams getStore() {
        return manager;
    }

    public PopupServiceImpl() {
        // When the patch takes over construction, the stores and manager stay null.
        if (PatchProxy.applyVoid(this, PopupServiceImpl.class, "1")) {
            return;
        }
        dialogStore = new DialogPriorityStore();
        bubbleStore = new BubblePriorityStore();
        manager = new SheetParams(dialogStore, bubbleStore);
    }

    @Override
    public void addBubbles(@NonNull String tag, List<BubbleConfigItem> bubbles, boolean isSplash) {
        if (PatchProxy.applyVoidObjectObjectBoolean(PopupServiceImpl.class, "3", this, tag, bubbles, isSplash)) {
            return;
        }
        // An empty list registers nothing.
        if (CollectionUtils.isEmpty(bubbles)) {
            return;
        }
        // isSplash bypasses this check, so a splash config is registered even under a tag already
        // known.
        if (!isSplash && bubbleStore.isRegistered(tag)) {
            return;
        }
        Map<String, KwaiBubbleOption> options = new HashMap<>();
        for (int i = 0; i < bubbles.size(); i++) {
            BubbleConfigItem item = bubbles.get(i);
            KwaiBubbleOption.Level[] levels = KwaiBubbleOption.Level.values();
            // A level whose ordinal has no counterpart in KwaiBubbleOption.Level is dropped; with
            // three option levels, for example, ordinal 3 is skipped.
            int levelOrdinal = item.mLevel.ordinal();
            // the list position becomes the bubble's priority
            if (levelOrdinal < levels.length) {
                KwaiBubbleOption.Level level = levels[levelOrdinal];
                // A repeated id keeps only its last entry and that entry's position: ids a, b, a
                // give a priority 2.
                options.put(item.mId, new KwaiBubbleOption(level, i));
            }
        }
        // If every item was dropped, the tag stays unregistered, so a later non-splash call can
        // still register it.
        if (options.isEmpty()) {
            return;
        }
        bubbleStore.register(options, tag);
    }

    @Override
    public void addDialogs(@NonNull String tag, List<DialogConfigItem> dialogs, boolean isSplash) {
        if (PatchProxy.applyVoidObjectObjectBoolean(PopupServiceImpl.class, "2", this, tag, dialogs, isSplash)) {
            return;
        }
        if (CollectionUtils.isEmpty(dialogs)) {
            return;
        }
        if (!isSplash && dialogStore.isRegistered(tag)) {
            return;
        }
        Map<String, KwaiDialogOption> options = new HashMap<>();
        for (int i = 0; i < dialogs.size(); i++) {
            DialogConfigItem item = dialogs.get(i);
            // Show types map by ordinal as bubble levels do, and one without a counterpart is
            // dropped.
            int showTypeOrdinal = item.mShowType.ordinal();
            KwaiDialogOption.ShowType[] showTypes = KwaiDialogOption.ShowType.values();
            if (showTypeOrdinal < showTypes.length) {
                // The priority is again the list index, and a repeated id keeps its last entry.
                options.put(item.mId, new KwaiDialogOption(showTypes[showTypeOrdinal], i));
            }
        }
        if (options.isEmpty()) {
            return;
        }
        dialogStore.register(options, tag);
    }
}
