/*
 * Declares a Service2 that is told of events from a PresenterV2, where the event string may be
 * null.
 */
package app.ad.view2;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public interface PresenterEventListener extends Service2 {
    void onPresenterEvent(@NotNull PresenterV2 presenter, @Nullable String event);
}
