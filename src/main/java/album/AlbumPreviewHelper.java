/*
 * Static helpers for the album preview. getLaunchType reports FRAGMENT for any config. Both
 * factory methods return null whatever their arguments, so a caller following that launch type
 * gets no fragment from createPreviewFragment and must handle null.
 */
package album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velbeno.gifshow.album.IAlbumMainFragment;

import java.util.List;

import viewbinder.ViewBinderOption;

public final class AlbumPreviewHelper {
  @androidx.annotation.NonNull
  public static IAlbumMainFragment.IPreviewIntentConfig.LaunchType getLaunchType(IAlbumMainFragment.IPreviewIntentConfig iPreviewIntentConfig) {
    return IAlbumMainFragment.IPreviewIntentConfig.LaunchType.FRAGMENT;
  }

  public static PreviewFragmentProvider createPreviewFragment(IAlbumMainFragment.IPreviewIntentConfig iPreviewIntentConfig, Bundle bundle, ItemProvider itemProvider) {
    return null;
  }

  /**
   * None of the eleven arguments is read, and the result is null for every input.
   */
  public static Intent createPreviewIntent(@androidx.annotation.NonNull IAlbumMainFragment.IPreviewIntentConfig config, @androidx.annotation.NonNull Activity activity, String title, @androidx.annotation.NonNull int i, String tag, int index, @androidx.annotation.NonNull int source, @androidx.annotation.NonNull DisplayOptions options, @androidx.annotation.NonNull ViewBinderOption viewBinder, @androidx.annotation.NonNull List items, List bannerList) {
    return null;
  }
}
