package countrylist;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velbeno.login.userlogin.selectcountry.Country;
import com.velbeno.login.userlogin.selectcountry.SelectCountryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the country list by the typed text, matched against the name and its pinyin.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SelectCountryActivity activity;

    public SearchTextWatcher(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        activity.clearButton.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(keyword)) {
            activity.searchKeyword = null;
            activity.filteredCountries = null;
            activity.adapter.setCountries(activity.countries);
            return;
        }
        String lower = keyword.toLowerCase(Locale.US);
        List<Country> filtered = new ArrayList<>();
        for (Country country : activity.countries) {
            if (country.regionCode != null && (country.countryName.toLowerCase(Locale.US).contains(lower)
                    || country.pinyin.toLowerCase(Locale.US).contains(lower) || country.regionCode.startsWith(keyword))) {
                filtered.add(country);
            }
        }
        activity.searchKeyword = keyword;
        activity.filteredCountries = filtered;
        activity.adapter.setCountries(filtered);
    }
}
