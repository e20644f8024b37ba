/*
 * Plugin that supplies home-screen fragments and fragment classes, presenters, a page list built
 * from a fragment and a photo, arguments for a HotChannel and an item list for a RecyclerFragment.
 */
package home;

import android.os.Bundle;

import com.kwai.framework.model.channel.HotChannel;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import androidx.annotation.NonNull;
import paging.PagedList;
import plugin.Plugin;

public interface HomeFragmentProvider extends Plugin {
   BaseFragment createFragment();

   Class<? extends BaseFragment> getListFragmentClass();

   /**
    * Returns a raw PagedList, so callers get no element-type checking from it.
    */
   PagedList createPageList(BaseFragment fragment, QPhoto photo, boolean bl);

   Bundle getArguments(@NonNull HotChannel channel);

   PresenterV2 createPresenter();

   Class<? extends BaseFragment> getDetailFragmentClass();

   List<Object> createItems(@NonNull RecyclerFragment recyclerFragment);

   BaseFragment createHomeFragment();
}
