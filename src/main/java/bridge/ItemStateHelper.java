package bridge;

import presenter.ModuleContext;

/**
 * Marks where an item's module stands while it is bound.
 */
public final class ItemStateHelper {
    private ItemStateHelper() {
    }

    /** Called once the item's presenters are bound: the module's data is all taken in. */
    public static void onItemBindEnd(ModuleContext moduleContext) {
        moduleContext.bindEnded = true;
    }
}
