/*
 * Service contract that decides whether a URL or an activity page type is handled and which tab
 * index a type maps to. It also declares single-method callbacks that receive a paged list of
 * photos backed by a cursor response.
 */
package app.feed4;

import android.app.Activity;

import com.kwai.framework.model.response.CursorResponse;
import com.velbeno.gifshow.entity.QPhoto;

import plugin3.Service2;

import paging.PagedList;

public interface PhotoPageCallback extends Service2 {

    @FunctionalInterface
    interface CursorCallback {
        void onCursorLoaded(PagedList<? extends CursorResponse<QPhoto>, QPhoto> cursorResponse);
    }

    @FunctionalInterface
    interface CursorListener {
        void onCursorUpdated(PagedList<? extends CursorResponse<QPhoto>, QPhoto> cursorResponse);
    }

    boolean shouldHandleUrl(String url);

    boolean canShowPage(Activity activity, int type);

    int resolveTabIndex(Activity activity, int type);
}
