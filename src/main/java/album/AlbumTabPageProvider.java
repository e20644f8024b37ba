/*
 * Extends the tab-strip factory with a method that builds the AlbumTabPage for a given tab index
 * and name.
 */
package album;

import kotlin.Metadata;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import tab.AlbumTabPage;

@Metadata
public interface AlbumTabPageProvider extends AlbumTabStripProvider {
   @NotNull
   AlbumTabPage createTabPage(int index, @NotNull String tabName, @NotNull Context context);
}
