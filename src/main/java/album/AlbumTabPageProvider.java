package album;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import tab.AlbumTabPage;

@kotlin.e_2
public interface AlbumTabPageProvider extends AlbumTabStripProvider {
   /**
    * Also supplies the tab strip through the inherited AlbumTabStripProvider.
    */
   @NotNull
   AlbumTabPage createTabPage(int index, @NotNull String tabName, @NotNull Context context);
}
