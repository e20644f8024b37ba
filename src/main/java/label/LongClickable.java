/*
 * Lets a span handle long clicks and return whether it consumed one.
 */
package label;

import android.view.View;

public interface LongClickable {
  boolean onLongClick(View view);
}
