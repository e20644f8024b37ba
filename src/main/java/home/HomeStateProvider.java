/*
 * Plugin that exposes home state as non-null Converter holders for refresh state, theme color and
 * refresh preset, plus a plain isLoading query.
 */
package home;

import org.jetbrains.annotations.NotNull;

import app.theme.ThemeScheme;
import slide.events.ThemeColor;
import plugin.Plugin;
import app.config13.Converter;

public interface HomeStateProvider extends Plugin {
  @NotNull
  Converter<Boolean> getRefreshState();

  @NotNull
    Converter<ThemeColor> getStatus();

    @NotNull
    Converter<ThemeScheme> getRefreshPreset();

    boolean isLoading();
}
