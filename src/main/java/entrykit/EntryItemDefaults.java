package entrykit;

import android.view.View;

import ui.binding.PresenterHost;

public final class EntryItemDefaults {
    private EntryItemDefaults() {
    }

    public static void onClick(ListEntry entry, View view) {
    }

    public static void onUnbind(ListEntry entry) {
        PresenterHost presenter = entry.getPresenter();
        if (presenter != null) {
            presenter.unbind();
        }
    }
}
