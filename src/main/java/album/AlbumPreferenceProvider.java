/*
 * Opens named SharedPreferences with a mode and returns the set of album-related key names found
 * in a given SharedPreferences instance.
 */
package album;

import kotlin.Metadata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface AlbumPreferenceProvider {
   @NotNull
   Set<String> getAlbumPreferenceKeys(@NotNull SharedPreferences sharedPreferences);

   @NotNull
   SharedPreferences openPreferences(@NotNull Context context, @NotNull String name, int mode);
}
