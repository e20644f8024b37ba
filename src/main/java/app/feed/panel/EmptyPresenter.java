/*
 * Presenter that uses the tab_default layout and leaves the host untouched in populate, so it
 * contributes no items.
 */
package app.feed.panel;

import androidx.annotation.NonNull;

import page.PageContext;

import ui.binding.PresenterHost;

public class EmptyPresenter extends BasePresenter {
    public EmptyPresenter(@NonNull PageContext config) {
        super(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_default;
    }

    @Override
    public void populate(PresenterHost host) {
    }
}
