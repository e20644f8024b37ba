/*
 * Plain holder for one tab's name, url, source and extras.
 */
package app.krn.tabs;

import android.os.Bundle;

public class TabParams {
    public String name;
    public String url;
    public String source;
    public Bundle extras;
}
