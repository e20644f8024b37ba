/*
 * Deferred task that sets the given SelectableView to selected; nothing here ever clears it.
 */
package app.photo;

import app.photo.widget.SelectableView;

public final class SelectRunnable implements Runnable {
    public final SelectableView selectableView;

    public SelectRunnable(SelectableView selectableView) {
        this.selectableView = selectableView;
    }

    @Override
    public final void run() {
        this.selectableView.setSelected(true);
    }
}
