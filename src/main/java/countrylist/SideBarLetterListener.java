package countrylist;

import com.kwai.library.widget.specific.sidebar.SideBarLayout;
import com.velbeno.login.userlogin.selectcountry.SelectCountryActivity;

/**
 * A letter picked on the index bar scrolls the list to that letter's countries.
 */
public final class SideBarLetterListener implements SideBarLayout.OnLetterSelectedListener {
    public final SelectCountryActivity activity;

    public SideBarLetterListener(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterSelected(String letter) {
        int position = activity.adapter.getPositionForSection(letter);
        if (position >= 0) {
            activity.countryListView.setSelection(position);
        }
    }
}
