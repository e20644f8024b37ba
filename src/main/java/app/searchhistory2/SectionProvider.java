/*
 * Describes a section through its item and footer counts, a view type for each index and a
 * presenter for each view type.
 */
package app.searchhistory2;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface SectionProvider {
    int getCount();

    int getFooterCount();

    int getViewType(int index);

    PresenterV2 createPresenter(int viewType);
}
