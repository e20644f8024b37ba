package pymkconfig;

import com.google.common.base.Supplier;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import paging.PagedList;

/** Settings of a user-recommendation card list, handed to the cards it shows. */
public class CardAction {
    /** Whether the list shows its own footer below the loading view; null means it does. */
    public Supplier<Boolean> footerEnabled;
    public int footerLayoutId;
    public FooterBinder footerBinder;
    public PagedList<?, ?> pageList;

    public int getFooterLayoutId() {
        return footerLayoutId;
    }

    public FooterBinder getFooterBinder() {
        return footerBinder;
    }

    public PagedList<?, ?> getPageList() {
        return pageList;
    }

    /** Adds the footer's presenters to the footer holder's presenter. */
    public interface FooterBinder {
        void bind(PresenterV2 presenter);
    }
}
