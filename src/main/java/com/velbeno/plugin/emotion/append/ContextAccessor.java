/*
 * Read-only accessor that returns the WidgetContext itself; AppendedWidgetRegistrar registers it
 * by the WidgetContext class rather than by name, and it defines no set override.
 */
package com.velbeno.plugin.emotion.append;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ContextAccessor extends Accessor<AppendedWidgetUtils.WidgetContext> {
    public final AppendedWidgetUtils.WidgetContext holder;
    public final AppendedWidgetRegistrar registrar;

    public ContextAccessor(AppendedWidgetRegistrar appendedWidgetRegistrar, AppendedWidgetUtils.WidgetContext widgetContext) {
        this.registrar = appendedWidgetRegistrar;
        this.holder = widgetContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public AppendedWidgetUtils.WidgetContext get() {
        return this.holder;
    }
}
