/*
 * Creates the FragmentDelegate for a tab strip; the Context passed in may be null.
 */
package album;

import kotlin.Metadata;

import android.content.Context;

import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface AlbumTabStripProvider {
   @NotNull
   FragmentDelegate<?> createTabStrip(@Nullable Context context);
}
