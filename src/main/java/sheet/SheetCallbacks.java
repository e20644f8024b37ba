/*
 * Groups three listener interfaces for sheet popups: item clicks, item selection and plain view
 * clicks, each handed the SheetPopup that raised it.
 */
package sheet;

import android.view.View;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SheetCallbacks {
  @Metadata
  public interface OnItemClickListener {
    void onItemClick(@NotNull SheetPopup param1SheetPopup, @NotNull View param1View, int param1Int);
  }

  @Metadata
  public interface OnItemSelectedListener {
    /**
     * Unlike the item-click callback, the view passed here may be null.
     */
    void onItemSelected(@NotNull SheetPopup param1SheetPopup, @Nullable View param1View, int param1Int);
  }

  @Metadata
  public interface OnViewClickListener {
    void onViewClick(@NotNull SheetPopup param1SheetPopup, @NotNull View param1View);
  }
}
