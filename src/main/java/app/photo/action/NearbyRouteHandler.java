/*
 * Declares two routing methods, page entry lookup for a paged list and a share panel that reports
 * to a FailureListener, matching two methods of NearbyPageHandler.
 */
package app.photo.action;

import android.app.Activity;

import pagestack.PageEntry;
import plugin3.Service2;
import paging.PagedList;
import listener.FailureListener;

public interface NearbyRouteHandler extends Service2 {
    PageEntry getPageEntry(PagedList pagedList);
    void showSharePanel(Activity activity, FailureListener listener);
}
