/*
 * Accessor behind APPEND_WIDGET_SHOW_EVENT over the WidgetContext's showEventSubject, on which
 * WidgetManagerImpl emits a widget whose shown flag turns false. SingleWidgetPresenter subscribes
 * ShowEventConsumer to it, and a set affects only later get calls.
 */
package com.velbeno.plugin.emotion.append;

import io.reactivex.subjects.Subject;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ShowEventAccessor extends Accessor<Subject<AppendedWidget>> {
    public final AppendedWidgetUtils.WidgetContext holder;
    public final AppendedWidgetRegistrar registrar;

    public ShowEventAccessor(AppendedWidgetRegistrar appendedWidgetRegistrar, AppendedWidgetUtils.WidgetContext widgetContext) {
        this.registrar = appendedWidgetRegistrar;
        this.holder = widgetContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Subject<AppendedWidget> get() {
        return this.holder.showEventSubject;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Subject<AppendedWidget> subject) {
        this.holder.showEventSubject = subject;
    }
}
