/*
 * Static helpers and shared context for appended widgets. filterByPosition and findContainer map
 * widgets onto the editor's container views. WidgetContext holds the subjects, widget list and
 * controller that the named accessors expose, and ActiveWidgetPresenter activates a widget's
 * presenter once the widget is active. The context's subjects connect the pieces:
 * AppendedWidgetListPresenter emits on them and per-widget presenters subscribe.
 */
package com.velbeno.plugin.emotion.append;

import io.reactivex.subjects.Subject;

import io.reactivex.subjects.PublishSubject;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.ActivatablePresenter;

import service.registry.TagLookup;
import widgetconsumer.ActiveConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppendedWidgetUtils {

    /**
     * Activatable presenter for one widget. If the widget is already active at bind, it is
     * activated at once. Otherwise it subscribes ActiveConsumer to activeSubject, which
     * AppendedWidgetListPresenter.createWidgetState feeds when an inactive widget first gets
     * state.
     */
    public static class ActiveWidgetPresenter extends ActivatablePresenter {
        public Subject<AppendedWidget> activeSubject;
        public boolean active;
        public AppendedWidget widget;

        public ActiveWidgetPresenter(AppendedWidget appendedWidget) {
            if (PatchProxy.applyVoidOneRefs(appendedWidget, this, ActiveWidgetPresenter.class, "1")) {
                return;
            }
            this.widget = appendedWidget;
        }

        @Override
        public void doInject() {
            if (PatchProxy.applyVoid(this, ActiveWidgetPresenter.class, "2")) {
                return;
            }
            this.activeSubject = (Subject) inject("APPEND_WIDGET_ACTIVE");
        }

        @Override
        public void onBind() {
            if (PatchProxy.applyVoid(this, ActiveWidgetPresenter.class, "3")) {
                return;
            }
            // active is true only between onBind and onUnbind.
            this.active = true;
            if (this.widget.isActive()) {
                setActivated(true);
            } else {
                autoDispose(this.activeSubject.subscribe(new ActiveConsumer(this)));
            }
        }

        @Override
        public void onUnbind() {
            if (PatchProxy.applyVoid(this, ActiveWidgetPresenter.class, "4")) {
                return;
            }
            this.active = false;
        }
    }

    /**
     * Keeps list order and compares positions by identity; the list must be non-null, and a null
     * position matches only widgets whose position is null.
     */
    public static List<AppendedWidget> filterByPosition(AppendedWidget.Position position, List<AppendedWidget> list) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(position, list, null, AppendedWidgetUtils.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (List) applyTwoRefs;
        }
        ArrayList arrayList = new ArrayList();
        for (AppendedWidget appendedWidget : list) {
            if (appendedWidget.getPosition() == position) {
                arrayList.add(appendedWidget);
            }
        }
        return arrayList;
    }

    /**
     * Resolves the container view under the given root for a style and position; the result may be
     * null.
     */
    public static ViewGroup findContainer(int style, AppendedWidget.Position position, View view) {
        Object applyIntObjectObject = PatchProxy.applyIntObjectObject(AppendedWidgetUtils.class, "2", null, style, position, view);
        if (applyIntObjectObject != PatchProxyResult.class) {
            return (ViewGroup) applyIntObjectObject;
        }
        // Style 4 maps each of the four positions to its own view.
        if (style == 4) {
            if (position == AppendedWidget.Position.BOTTOM_OF_EMOJI_BAR_CONTAINER) {
                return (ViewGroup) view.findViewById(R.id.fl_bottom_container);
            }
            if (position == AppendedWidget.Position.DYNAMIC_OPERATION_BUTTONS_CONTAINER) {
                return (ViewGroup) view.findViewById(R.id.dynamic_operation_buttons_layout);
            }
            if (position == AppendedWidget.Position.LEFT_OF_EDITOR_INSIDE_VIEW_CONTAINER) {
                return (ViewGroup) view.findViewById(R.id.edit_text_prefix_icon_container);
            }
            if (position == AppendedWidget.Position.LEFT_OF_EDITOR_OUTSIDE_VIEW_CONTAINER) {
                return (ViewGroup) view.findViewById(R.id.edit_text_prefix_outside_icon_container);
            }
            return null;
        } else if (style != 1) {
            return null;
        } else {
            if (position == AppendedWidget.Position.DYNAMIC_OPERATION_BUTTONS_CONTAINER) {
                return (ViewGroup) view.findViewById(R.id.dynamic_operation_buttons_layout);
            }
            return null;
        }
    }

    /**
     * Shared state behind the APPEND_WIDGET accessors; each accessor reads and writes one field
     * here, so every presenter built from one context sees the same subjects and controller.
     */
    public static class WidgetContext implements TagLookup {
        /**
         * Null until AppendedWidgetListPresenter.onBind stores its manager through the controller
         * accessor.
         */
        public AppendedWidget.WidgetManager controller;
        public Subject<AppendedWidget> activeSubject;
        public Subject<AppendedWidget> showSubject;
        public Subject<AppendedWidget> showEventSubject;
        public List<AppendedWidget> widgets;

        public WidgetContext(List<AppendedWidget> list) {
            if (PatchProxy.applyVoidOneRefs(list, this, WidgetContext.class, "1")) {
                return;
            }
            // PublishSubject delivers only items emitted after a subscription, so a subscriber
            // misses anything emitted before it subscribed.
            this.activeSubject = PublishSubject.create();
            this.showSubject = PublishSubject.create();
            this.showEventSubject = PublishSubject.create();
            this.widgets = list;
        }

        @Override // service.registry.TagLookup
        public Object getObjectByTag(String tag) {
            Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, WidgetContext.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return applyOneRefs;
            }
            // Only the "provider" tag resolves, to a new AppendedWidgetRegistrar on each call; the
            // tag must be non-null.
            if (tag.equals("provider")) {
                return new AppendedWidgetRegistrar();
            }
            return null;
        }

        @Override // service.registry.TagLookup
        public Map<Class, Object> getObjectsByTag(String tag) {
            Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, WidgetContext.class, "3");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Map) applyOneRefs;
            }
            HashMap<Class, Object> hashMap = new HashMap<>();
            // The map always has the WidgetContext.class key, mapped to a new registrar for
            // "provider" and to null otherwise.
            if (tag.equals("provider")) {
                hashMap.put(WidgetContext.class, new AppendedWidgetRegistrar());
            } else {
                hashMap.put(WidgetContext.class, null);
            }
            return hashMap;
        }
    }
}
