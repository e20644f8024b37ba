package citypicker;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import appcontext.AppContextHolder;
import pickerview.GeneralOptions;
import ui.texts.TextViewsCallback;
import util.ViewUtils;

/**
 * The state of one city picker: what the page asked for, the provinces and their cities as loaded,
 * and the indexes the picker starts at.
 */
public class DisplayOptions {
    /**
     * Provinces whose city group is only the province itself: the municipalities directly under the
     * central government (Beijing, Tianjin, Shanghai, Chongqing).
     */
    public static final String[] HOT_CITY_CODES = {"11", "12", "31", "50"};

    /** Gets the picked city, or the cancel. */
    public interface Listener {
        void onCancel();

        void onCitySelected(String cityCode, String provinceName, String cityName);
    }

    /** A province or city: its name key and its area code. Two cities are equal when their codes are. */
    public static class City {
        public final String key;
        public final String code;

        public City(String key, String code) {
            this.key = key;
            this.code = code;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof City && code != null && code.equals(((City) other).code);
        }

        /** The wheels show the local name, the part after "#" of a "latin#local" key. */
        @Override
        public String toString() {
            int hash = key == null ? -1 : key.indexOf('#');
            return hash < 0 ? String.valueOf(key) : key.substring(hash + 1);
        }

        @Override
        public int hashCode() {
            return code == null ? 0 : code.hashCode();
        }
    }

    public final Activity context;
    public String title;
    public String defaultCityCode;
    public boolean useDialogStyle;
    /** Where the picker is attached; null for the activity's decor view. */
    public ViewGroup container;
    public TextViewsCallback textsCallback;
    public Listener listener;
    public boolean useDefaultData;
    public boolean showPlaceholders;
    public boolean showAllCities;
    public boolean cyclic;
    public boolean dismissOnTouch;
    public int themeResId;
    public int layoutResId;
    /** The cancel text's colour; null for the default one. */
    public Integer textColor;
    /** The centre text size of the wheels in pixels, handed to PickerBuilder.setStyle. */
    public int pickerStyle = ViewUtils.dpToPx(AppContextHolder.appContext, 20.0f);
    /** The picker once it is built; null until then. */
    public GeneralOptions<City> picker;
    /** Set once a city is picked, so that the dismiss that follows reports no cancel. */
    public boolean picked;
    public int provinceIndex;
    public int cityIndex;
    public final List<City> cities = new ArrayList<>();
    /** The cities of each province; group i belongs to cities.get(i). */
    public final List<List<City>> cityGroups = new ArrayList<>();
    /** Orders provinces and cities by area code. */
    public final Comparator<City> comparator = (a, b) -> a.code.compareTo(b.code);

    public DisplayOptions(Activity context) {
        this.context = context;
    }

    /** The name a key shows: the part after "#" of a "latin#local" key, the key itself without one. */
    public String getDisplayName(String key) {
        if (key == null) {
            return "";
        }
        int hash = key.indexOf('#');
        return hash < 0 ? key : key.substring(hash + 1);
    }
}
