/*
 * Service2 for a widget status button: it reports whether the button is enabled and the widget
 * shown, and takes a nullable callback and config plus a non-null status.
 */
package ui.host;

import async.Callback;
import com.kwai.feature.api.pendant.core.model.ChangeWidgetStatusBtnConfig;

import plugin3.Service2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WidgetStatusHost extends Service2 {

  boolean isButtonEnabled();

  boolean isWidgetShown();

  void setCallback(@Nullable Callback<Object> callback);

  void setStatus(@NotNull ChangeWidgetStatusBtnConfig.Status status);

  void setWidgetConfig(@Nullable ChangeWidgetStatusBtnConfig config);

}
