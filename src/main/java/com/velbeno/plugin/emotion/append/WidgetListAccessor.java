/*
 * Accessor behind APPEND_WIDGET_LIST_KEY over the WidgetContext's widgets list, returned as the
 * same list object the context holds. AppendedWidgetListPresenter injects it optionally, and when
 * it is null that presenter's bind and unbind do nothing.
 */
package com.velbeno.plugin.emotion.append;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.List;

public class WidgetListAccessor extends Accessor<List<AppendedWidget>> {
    public final AppendedWidgetUtils.WidgetContext holder;
    public final AppendedWidgetRegistrar registrar;

    public WidgetListAccessor(AppendedWidgetRegistrar appendedWidgetRegistrar, AppendedWidgetUtils.WidgetContext widgetContext) {
        this.registrar = appendedWidgetRegistrar;
        this.holder = widgetContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public List<AppendedWidget> get() {
        return this.holder.widgets;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(List<AppendedWidget> list) {
        this.holder.widgets = list;
    }
}
