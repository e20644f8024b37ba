package album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velbeno.gifshow.album.IAlbumMainFragment;

import java.util.List;

import viewbinder.ViewBinderOption;

public final class AlbumPreviewHelper {
  /**
   * Returns FRAGMENT whatever the config says.
   */
  @annotations.NonNull
  public static IAlbumMainFragment.IPreviewIntentConfig.LaunchType getLaunchType(IAlbumMainFragment.IPreviewIntentConfig iPreviewIntentConfig) {
    return IAlbumMainFragment.IPreviewIntentConfig.LaunchType.FRAGMENT;
  }

  /**
   * Returns null for every input, so callers must handle a null provider.
   */
  public static PreviewFragmentProvider createPreviewFragment(IAlbumMainFragment.IPreviewIntentConfig iPreviewIntentConfig, Bundle bundle, ItemProvider itemProvider) {
    return null;
  }

  /**
   * Returns null for every input, so callers must handle a null intent.
   */
  public static Intent createPreviewIntent(@annotations.NonNull IAlbumMainFragment.IPreviewIntentConfig config, @annotations.NonNull Activity activity, String title, @annotations.NonNull int i, String tag, int index, @annotations.NonNull int source, @annotations.NonNull DisplayOptions options, @annotations.NonNull ViewBinderOption viewBinder, @annotations.NonNull List items, List bannerList) {
    return null;
  }
}
