/*
 * Describes one pager page: the fragment class to create, its argument bundle and its tab item.
 * bindFragment is the untyped entry point; it casts the fragment and passes it to onFragmentBound,
 * which subclasses override and which does nothing here.
 */
package com.kwai.library.widget.viewpager.tabstrip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentDelegate<T extends Fragment> {
  public Class<T> fragmentClass;
  public Bundle arguments;
  public PagerSlidingTabStrip.TabItem tabTitle;

  public FragmentDelegate() {
  }

  public Bundle getArguments() {
    return arguments;
  }

  public Class<T> getFragmentClass() {
    return fragmentClass;
  }

  public PagerSlidingTabStrip.TabItem getTabTitle() {
    return tabTitle;
  }

  public FragmentDelegate(PagerSlidingTabStrip.TabItem tabItem, Class<T> clazz, Bundle arguments) {
    tabTitle = tabItem;
    fragmentClass = clazz;
    this.arguments = arguments;
  }

  /**
   * a callback of binding fragment
   */
  public void onFragmentBound(int index, T fragment) {

  }

  @SuppressWarnings("unchecked")
  public void bindFragment(int index, Fragment fragment) {
    onFragmentBound(index, (T) fragment);
  }
}
