/*
 * Accessor behind APPEND_WIDGET_CONTROLLER: get and set work on the WidgetContext's controller
 * field. The WidgetManagerImpl stored by AppendedWidgetListPresenter.onBind is what
 * SingleWidgetPresenter later reads, and until that store get returns null.
 */
package com.velbeno.plugin.emotion.append;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ControllerAccessor extends Accessor<AppendedWidget.WidgetManager> {
    public final AppendedWidgetUtils.WidgetContext holder;
    public final AppendedWidgetRegistrar registrar;

    public ControllerAccessor(AppendedWidgetRegistrar appendedWidgetRegistrar, AppendedWidgetUtils.WidgetContext widgetContext) {
        this.registrar = appendedWidgetRegistrar;
        this.holder = widgetContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public AppendedWidget.WidgetManager get() {
        return this.holder.controller;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(AppendedWidget.WidgetManager widgetManager) {
        this.holder.controller = widgetManager;
    }
}
