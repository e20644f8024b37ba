/*
 * Describes a tab strip entry to its host: its keys, index, title, icon URL, visibility and
 * selectability, the fragment tabs it builds for a given fragment, per-key selection and
 * enablement checks, and a reset hook. getIconUrl is declared to never return null, and the key
 * checks take non-null keys.
 */
package app.tabs;

import androidx.annotation.NonNull;

import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

public interface TabStripDelegate {

  public List<String> getKeys();

  public int getIndex();

  public List<FragmentDelegate> getTabs(@NonNull BaseFragment f);

  public String getTitle();

  public @NonNull String getIconUrl();

  public boolean isVisible();

  public boolean isSelectable();

  public boolean isSelectedKey(@NonNull String key);

  public boolean isTabEnabled(@NonNull String key);

  public void reset();
}
