package com.velbeno.plugin.emotion.append;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ShowAccessor extends Accessor<rm3.g<AppendedWidget>> {
    public final AppendedWidgetUtils.WidgetContext holder;
    public final AppendedWidgetRegistrar registrar;

    public ShowAccessor(AppendedWidgetRegistrar appendedWidgetRegistrar, AppendedWidgetUtils.WidgetContext widgetContext) {
        this.registrar = appendedWidgetRegistrar;
        this.holder = widgetContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public rm3.g<AppendedWidget> get() {
        return this.holder.showSubject;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(rm3.g<AppendedWidget> subject) {
        this.holder.showSubject = subject;
    }
}
