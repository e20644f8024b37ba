/*
 * Plugin around a photo page loader: it can refresh, report whether a fragment needs a refresh,
 * and be told about tab switches.
 */
package home;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import paging.PagedList;
import plugin.Plugin;

public interface HomeLoader extends Plugin {
  void onTabSwitch(BaseFragment fragment, String str);

  PagedList<?, QPhoto> getLoader();

  void refresh();

  boolean shouldRefresh(BaseFragment fragment);
}
