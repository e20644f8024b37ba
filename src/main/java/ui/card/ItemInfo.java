/*
 * Plain mutable holder for one card item's display strings and position.
 */
package ui.card;

import androidx.annotation.NonNull;

public class ItemInfo {
  @NonNull
  public String icon;

  @NonNull
  public String label;

  @NonNull
  public String name;

  @NonNull
  public String url;

  public int position;
}
