package countrylist;

import android.widget.AbsListView;

import com.velbeno.login.userlogin.selectcountry.SelectCountryActivity;

/**
 * Keeps the index bar on the letter of the first visible country while the list scrolls.
 */
public final class BridgeModuleManager implements AbsListView.OnScrollListener {
    public final SelectCountryActivity activity;

    public BridgeModuleManager(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && activity.sideBarLayout != null && firstVisibleItem < activity.adapter.getCount()) {
            activity.sideBarLayout.setCurrentLetter(activity.adapter.getItem(firstVisibleItem).sectionLetter);
        }
    }
}
