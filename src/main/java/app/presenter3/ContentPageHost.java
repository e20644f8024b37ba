/*
 * Service contract for a paged content host. It exposes panel config, page data and an Observable
 * that loads it for a fragment, page count, tab index, views by position, init module and
 * attachment state.
 */
package app.presenter3;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.tree.view.TabInfo;

import com.kwai.framework.init.BaseInitModule;

import panel.PanelConfig;

import io.reactivex.Observable;

import plugin3.Service2;

public interface ContentPageHost extends Service2 {
    PanelConfig getPanelConfig();

    TabInfo getPageData();

    Observable<TabInfo> loadPageData(Fragment fragment);

    int getPageCount();

    int getTabIndex();

    View findViewAt(int position);

    BaseInitModule getInitModule();

    boolean isPageAttached();
}
