package emotionpresenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Presenter of one page of the emotion panel: bound with the page's arguments, told when the page shows or hides.
 */
public class PagePresenter extends PresenterV2 {
    public boolean visible;

    public void bindArgs(Object... args) {
        bind(args);
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }
}
