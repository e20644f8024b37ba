/*
 * Plain mutable holder grouping an ad page's identifiers, its host Activity and FragmentManager,
 * its log configuration and its flags; it has no behaviour.
 */
package app.ad.view2;

import android.app.Activity;

import ad.feed.AdLogConfig;

public class AdPageContext {
    public String pageUrl;
    public String adId;
    public String source;
    public int position;
    public androidx.fragment.app.FragmentManager fragment;
    public boolean isAutoPlay;
    public Activity activity;
    public AdLogConfig adData;
    public boolean fromCache;
}
