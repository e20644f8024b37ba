/*
 * Contract for tracking a page component's presenters: reset them, substitute a registered
 * override, and attach pending presenters to a slice.
 */
package app.presenter6;

import ui.component.Component;
import ui.component.ComponentSlice;

import uiwidget.ComponentUi;
import componentdata.ComponentData;

import androidx.annotation.NonNull;

@Deprecated
public interface PresenterRegistry<UI extends ComponentUi, DATA extends ComponentData> {

    void clear();

    Component<UI, DATA> resolvePresenter(@NonNull Component<UI, DATA> presenter);

    void attachPresenters(ComponentSlice<UI, DATA> slice);
}
