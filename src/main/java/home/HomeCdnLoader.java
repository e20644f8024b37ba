/*
 * Plugin that downloads files from a list of CDN URLs and returns them as an RxJava
 * ObservableSource of File, or null.
 */
package home;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.Plugin;
import io.reactivex.ObservableSource;

public interface HomeCdnLoader extends Plugin {

  @Nullable
  ObservableSource<File> downloadFiles(@NotNull List<? extends CDNUrl> urls);
}
