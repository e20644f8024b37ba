/*
 * Gives access to the main album Fragment and its current state: the slide offset, an optional
 * MainFragmentListener, and whether selection mode is active.
 */
package album;

import kotlin.Metadata;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.album.IAlbumMainFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface AlbumFragmentHost {
   @NotNull
   Fragment getMainFragment();

   float getSlideOffset();

   @Nullable
   IAlbumMainFragment.MainFragmentListener getMainFragmentListener();

   boolean isSelectionMode();
}
