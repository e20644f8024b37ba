/*
 * Lets callers drive the album's tabs. It reports slide progress between a current and a target
 * index, gets and sets the current PreviewController, selects a tab by index and creates a
 * Fragment from a parameter map.
 */
package album;

import kotlin.Metadata;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface AlbumViewCallback {
   void onSlideChanged(float offset, int currentIndex, int targetIndex, float progress);

   void setCurrentTab(@Nullable PreviewController tab);

   boolean isAlbumVisible();

   @Nullable
   PreviewController getCurrentTab();

   int getCurrentTabIndex();

   @Nullable
   Fragment createFragment(@NotNull HashMap<String, ? extends Object> params);

   void selectTab(int index);
}
