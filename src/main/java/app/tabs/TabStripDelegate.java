package app.tabs;

import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

/**
 * A tab strip entry: keys, index, title, icon and visibility, plus fragment delegates built for
 * the given BaseFragment.
 */
public interface TabStripDelegate {

  public List<String> getKeys();

  public int getIndex();

  public List<FragmentDelegate> getTabs(@f0.a_2 BaseFragment f);

  public String getTitle();

  public @f0.a_2 String getIconUrl();

  public boolean isVisible();

  public boolean isSelectable();

  public boolean isSelectedKey(@f0.a_2 String key);

  public boolean isTabEnabled(@f0.a_2 String key);

  public void reset();
}
