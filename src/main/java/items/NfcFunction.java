package items;

import java.util.ArrayList;

import media.MediaItem;

/**
 * The header row of one month in a media list: the month it opens (0 for January to 11 for
 * December) and the places visited in it, in the order they were stored.
 */
public class NfcFunction extends MediaItem {
    public int monthIndex;
    public ArrayList<String> locations;

    public int getMonthIndex() {
        return monthIndex;
    }
}
