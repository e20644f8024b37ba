package app.sparse;

import android.view.View;

import kotlin.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * Show and hide callbacks. The view is declared not null.
 */
@e_2
public interface ViewVisibilityListener {

  void onShow(@NotNull View view);

  void onHide(@NotNull View view);
}
