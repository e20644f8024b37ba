package entrykit;

import android.view.View;

import ui.binding.PresenterHost;

public interface ListEntry<T extends EntryData> {
    int getLayoutId();

    PresenterHost getPresenter();

    EntryViewHolder getViewHolder();

    T getModel();

    boolean isEnabled();

    void onClick(View view);

    void onUnbind();
}
