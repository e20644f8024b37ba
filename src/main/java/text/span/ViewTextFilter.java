/*
 * Tests a view together with a piece of text and returns a boolean.
 */
package text.span;

import android.view.View;

public interface ViewTextFilter {
  boolean filter(View view, CharSequence text);
}
