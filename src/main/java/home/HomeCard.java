/*
 * Base for a named home card that carries an int view type and a nullable view; subclasses must
 * build a non-null view for a parent group.
 */
package home;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HomeCard {
  @NotNull public String name;
  @Nullable public View view;
  public int viewType;

  @NotNull
  public abstract View createView(@NotNull ViewGroup viewGroup);
}
