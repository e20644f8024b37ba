/*
 * Declares a Service2 that exposes a non-null AdViewModel.
 */
package app.ad.view2;

import org.jetbrains.annotations.NotNull;

import ad.viewmodel.AdViewModel;

import plugin3.Service2;

public interface AdViewHost extends Service2 {
    @NotNull
    AdViewModel getAdViewModel();
}
