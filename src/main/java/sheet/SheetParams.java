package sheet;

import bubble.BubblePriorityStore;

import dialog.DialogPriorityStore;

public class SheetParams {
    public final PopupRegistry registry = new PopupRegistry();

    /**
     * The dialog and bubble priorities registered by the popup service, or null when created
     * without them.
     */
    public final DialogPriorityStore dialogStore;

    public final BubblePriorityStore bubbleStore;

    public SheetParams() {
        this(null, null);
    }

    public SheetParams(DialogPriorityStore dialogStore, BubblePriorityStore bubbleStore) {
        this.dialogStore = dialogStore;
        this.bubbleStore = bubbleStore;
    }
}
