/*
 * Contract for an error overlay: expose its view, toggle its visibility, and render an error code.
 */
package app.yoda.retry;

import android.view.View;

public interface ErrorStateView {

    public abstract View getView();

    public abstract void hide();

    public abstract void show();

    public abstract void showError(int code);
}
