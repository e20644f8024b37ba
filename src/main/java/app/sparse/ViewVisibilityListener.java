/*
 * Callback pair told with a non-null view when it is shown and when it is hidden.
 */
package app.sparse;

import android.view.View;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ViewVisibilityListener {

  void onShow(@NotNull View view);

  void onHide(@NotNull View view);
}
