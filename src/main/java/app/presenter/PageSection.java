package app.presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One loaded page of a list page's data source: the holders of its items, in adapter order.
 */
public class PageSection {
    public final List<NfcFunction> holders = new ArrayList<>();

    public int getIntSize() {
        return holders.size();
    }
}
