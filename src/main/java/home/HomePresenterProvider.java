/*
 * Plugin that builds a ThemeScheme, annotated non-null, for an activity and a tab.
 */
package home;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import app.theme.ThemeScheme;
import app.tree.view.Tab;
import plugin.Plugin;

public interface HomePresenterProvider extends Plugin {
  @NotNull
  ThemeScheme createController(@NotNull FragmentActivity fragment, @NotNull Tab owner);
}
