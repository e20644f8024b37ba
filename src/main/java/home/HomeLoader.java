package home;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import paging.PageList;
import plugin.Plugin;

/**
 * Plugin for the home loader, tab switches and refresh decisions.
 */
public interface HomeLoader extends Plugin {
  void onTabSwitch(BaseFragment fragment, String str);

  PageList<?, QPhoto> getLoader();

  void refresh();

  boolean shouldRefresh(BaseFragment fragment);
}
