/*
 * Owns the per-widget state of the appended widgets in one editor. It creates each widget's view
 * lazily in the container for its position, tracks whether that view is visible and whether the
 * widget counts as shown, and hides or reveals a whole container depending on whether any widget
 * there is visible. onBind builds a WidgetManagerImpl, publishes it through the injected
 * controller reference and makes every active widget visible; onUnbind hides two containers and
 * drops the manager. Changes of the shown flag go out on showSubject and showEventSubject, and an
 * inactive widget that first gets state is announced on activeSubject.
 */
package com.velbeno.plugin.emotion.append;

import io.reactivex.subjects.Subject;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import service.registry.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppendedWidgetListPresenter extends PresenterV2 {
    public Subject<AppendedWidget> activeSubject;
    public ValueHolder<AppendedWidget.WidgetManager> controllerHolder;
    public EmotionFloatEditorFragment editorFragment;
    public WidgetManagerImpl manager;
    /**
     * Editor style read once in doInject; findContainer knows only styles 4 and 1.
     */
    public int style;
    public Subject<AppendedWidget> showEventSubject;
    public Subject<AppendedWidget> showSubject;
    /**
     * Injected optionally, so it may be null, in which case bind and unbind do nothing.
     */
    public List<AppendedWidget> widgets;
    /**
     * State per widget, keyed by widget object in a HashMap and filled only by createWidgetState;
     * a widget without an entry has no view yet.
     */
    public Map<AppendedWidget, WidgetState> widgetStates;

    /**
     * visible mirrors the view's own VISIBLE or GONE, while shown tracks the container-level state
     * that drives the show subjects. Both start true, so a freshly created state emits nothing
     * when its container is shown.
     */
    public static class WidgetState {
        public boolean shown;
        public View view;
        public boolean visible;
        public AppendedWidget widget;

        public WidgetState(AppendedWidget appendedWidget) {
            if (PatchProxy.applyVoidOneRefs(appendedWidget, this, WidgetState.class, "1")) {
                return;
            }
            this.visible = true;
            this.shown = true;
            this.widget = appendedWidget;
        }
    }

    public class WidgetManagerImpl implements AppendedWidget.WidgetManager {
        public BaseEditorFragment fragment;

        public WidgetManagerImpl(BaseEditorFragment baseEditorFragment) {
            this.fragment = baseEditorFragment;
        }

        /**
         * onlyShown true keeps only states with shown set, and onlyShown false keeps every state.
         * Results follow HashMap iteration order, not the order of the widgets list.
         */
        @Override // com.velbeno.plugin.emotion.append.AppendedWidget.WidgetManager
        public List<AppendedWidget> getWidgets(boolean onlyShown, AppendedWidget.Position position) {
            Object applyBooleanObject = PatchProxy.applyBooleanObject(WidgetManagerImpl.class, "7", this, onlyShown, position);
            if (applyBooleanObject != PatchProxyResult.class) {
                return (List) applyBooleanObject;
            }
            ArrayList arrayList = new ArrayList();
            for (WidgetState widgetState : AppendedWidgetListPresenter.this.widgetStates.values()) {
                if ((widgetState.shown == onlyShown || !onlyShown) && (position == null || position == widgetState.widget.getPosition())) {
                    arrayList.add(widgetState.widget);
                }
            }
            return arrayList;
        }

        @Override // com.velbeno.plugin.emotion.append.AppendedWidget.WidgetManager
        public boolean isWidgetVisible(AppendedWidget appendedWidget) {
            Object applyOneRefs = PatchProxy.applyOneRefs(appendedWidget, this, WidgetManagerImpl.class, "6");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            WidgetState widgetState = AppendedWidgetListPresenter.this.widgetStates.get(appendedWidget);
            // Reports the shown flag rather than visible, and false for a widget with no state.
            return widgetState != null && widgetState.shown;
        }

        @Override // com.velbeno.plugin.emotion.append.AppendedWidget.WidgetManager
        public void setWidgetsVisible(List<AppendedWidget> list, boolean visible) {
            if (PatchProxy.applyVoidObjectBoolean(WidgetManagerImpl.class, "9", this, list, visible)) {
                return;
            }
            // A null list is ignored and null entries are skipped, so the remaining widgets are
            // still updated.
            if (list == null) {
                return;
            }
            for (AppendedWidget appendedWidget : list) {
                if (appendedWidget != null) {
                    setWidgetVisible(appendedWidget, visible);
                }
            }
        }

        @Override // com.velbeno.plugin.emotion.append.AppendedWidget.WidgetManager
        public void setWidgetsVisibleByIds(List<String> list, boolean visible) {
            if (PatchProxy.applyVoidObjectBoolean(WidgetManagerImpl.class, "8", this, list, visible)) {
                return;
            }
            if (list == null) {
                return;
            }
            for (String widgetId : list) {
                AppendedWidget appendedWidget;
                Object applyOneRefs = PatchProxy.applyOneRefs(widgetId, this, WidgetManagerImpl.class, "10");
                if (applyOneRefs != PatchProxyResult.class) {
                    appendedWidget = (AppendedWidget) applyOneRefs;
                } else {
                    // Linear search for the first widget whose id equals widgetId; null ids never
                    // match, and with duplicate ids only the first is affected.
                    Iterator<AppendedWidget> iterator = AppendedWidgetListPresenter.this.widgets.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            appendedWidget = null;
                            break;
                        }
                        AppendedWidget next = iterator.next();
                        if (next.getId() != null && next.getId().equals(widgetId)) {
                            appendedWidget = next;
                            break;
                        }
                    }
                }
                // Ids with no matching widget are skipped silently.
                if (appendedWidget != null) {
                    setWidgetVisible(appendedWidget, visible);
                }
            }
        }

        @Override // com.velbeno.plugin.emotion.append.AppendedWidget.WidgetManager
        public void setWidgetVisible(AppendedWidget appendedWidget, boolean visible) {
            boolean anyVisible = false;
            if (PatchProxy.applyVoidObjectBoolean(WidgetManagerImpl.class, "11", this, appendedWidget, visible)) {
                return;
            }
            if (appendedWidget == null) {
                return;
            }
            // Showing a widget without state creates it, building and attaching its view; hiding
            // one without state does nothing at all, not even a container update.
            WidgetState widgetState = AppendedWidgetListPresenter.this.widgetStates.get(appendedWidget);
            if (widgetState == null && visible) {
                widgetState = AppendedWidgetListPresenter.this.createWidgetState(appendedWidget);
            }
            if (widgetState == null) {
                return;
            }
            // visible is stored even when the view is null because no container exists for this
            // style and position.
            widgetState.visible = visible;
            if (widgetState.view != null) {
                widgetState.view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            AppendedWidget.Position position = appendedWidget.getPosition();
            // The container pass is skipped while the outer manager field is null, as after
            // onUnbind, even when this call comes through an older WidgetManagerImpl still held in
            // controllerHolder.
            if (!PatchProxy.applyVoidOneRefs(position, this, WidgetManagerImpl.class, "5") && AppendedWidgetListPresenter.this.manager != null) {
                List<AppendedWidget> filterByPosition = AppendedWidgetUtils.filterByPosition(position, AppendedWidgetListPresenter.this.widgets);
                // The container stays visible while any widget at this position is visible
                Object applyOneRefs = PatchProxy.applyOneRefs(filterByPosition, this, WidgetManagerImpl.class, "1");
                if (applyOneRefs != PatchProxyResult.class) {
                    anyVisible = (Boolean) applyOneRefs;
                } else {
                    Iterator<AppendedWidget> iterator = filterByPosition.iterator();
                    while (iterator.hasNext()) {
                        AppendedWidget next = iterator.next();
                        WidgetState widgetState2 = AppendedWidgetListPresenter.this.widgetStates.get(next);
                        if (widgetState2 != null && widgetState2.visible) {
                            anyVisible = true;
                            break;
                        }
                    }
                }
                // Example: A and B sit in DYNAMIC_OPERATION_BUTTONS_CONTAINER and B is already
                // hidden; hiding A leaves anyVisible false, so the container goes GONE and each
                // shown widget there flips to not shown.
                updateContainerVisibility(position, anyVisible);
            }
        }

        /**
         * Looks up the container for this style and position and sets its visibility, then brings
         * every listed widget at that position in line. A state is created for a missing widget
         * only when showing. A widget whose shown flag changes is emitted on showSubject when it
         * becomes shown and on showEventSubject when it becomes hidden.
         */
        public void updateContainerVisibility(AppendedWidget.Position position, boolean visible) {
            if (PatchProxy.applyVoidObjectBoolean(WidgetManagerImpl.class, "4", this, position, visible)) {
                return;
            }
            ViewGroup findContainer = AppendedWidgetUtils.findContainer(AppendedWidgetListPresenter.this.style, position, AppendedWidgetListPresenter.this.editorFragment.rootView);
            // No container, for example style 1 with BOTTOM_OF_EMOJI_BAR_CONTAINER, means no
            // visibility change and no events.
            if (findContainer != null) {
                findContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (!PatchProxy.applyVoidObjectBoolean(WidgetManagerImpl.class, "3", this, position, visible)) {
                    Iterator<AppendedWidget> iterator = AppendedWidgetUtils.filterByPosition(position, AppendedWidgetListPresenter.this.widgets).iterator();
                    while (iterator.hasNext()) {
                        AppendedWidget next = iterator.next();
                        if (!PatchProxy.applyVoidObjectBoolean(WidgetManagerImpl.class, "2", this, next, visible)) {
                            WidgetState widgetState = AppendedWidgetListPresenter.this.widgetStates.get(next);
                            // A state created here starts with shown true, so it never emits in
                            // this same pass.
                            if (widgetState == null && visible) {
                                widgetState = AppendedWidgetListPresenter.this.createWidgetState(next);
                            }
                            if (widgetState != null && widgetState.shown != visible) {
                                widgetState.shown = visible;
                                if (visible) {
                                    AppendedWidgetListPresenter.this.showSubject.onNext(next);
                                } else {
                                    AppendedWidgetListPresenter.this.showEventSubject.onNext(next);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * widgetStates is the only field set at construction; everything else comes from doInject and
     * onBind.
     */
    public AppendedWidgetListPresenter() {
        if (PatchProxy.applyVoid(this, AppendedWidgetListPresenter.class, "1")) {
            return;
        }
        this.widgetStates = new HashMap();
    }

    @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
    public void doInject() {
        if (PatchProxy.applyVoid(this, AppendedWidgetListPresenter.class, "2")) {
            return;
        }
        this.widgets = (List) injectOptional("APPEND_WIDGET_LIST_KEY");
        this.controllerHolder = injectRef("APPEND_WIDGET_CONTROLLER");
        this.editorFragment = (EmotionFloatEditorFragment) inject("floateditor");
        this.activeSubject = (Subject) inject("APPEND_WIDGET_ACTIVE");
        this.showSubject = (Subject) inject("APPEND_WIDGET_SHOW");
        this.showEventSubject = (Subject) inject("APPEND_WIDGET_SHOW_EVENT");
        // Read after editorFragment is injected; createWidgetState reads the style again from the
        // fragment instead of this field.
        this.style = this.editorFragment.getStyleConfig().getStyle();
    }

    @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
    public void onBind() {
        if (PatchProxy.applyVoid(this, AppendedWidgetListPresenter.class, "3")) {
            return;
        }
        List<AppendedWidget> list = this.widgets;
        if (list == null) {
            return;
        }
        // manager must be assigned before the loop, because setWidgetVisible updates containers
        // only while manager is non-null.
        this.manager = new WidgetManagerImpl(this.editorFragment);
        // SingleWidgetPresenter.onBind reads this manager back through its own controller
        // reference.
        this.controllerHolder.set(this.manager);
        // Only widgets reporting isActive are made visible here; the others stay without state
        // until something shows them.
        for (AppendedWidget appendedWidget : list) {
            if (appendedWidget.isActive()) {
                this.manager.setWidgetVisible(appendedWidget, true);
            }
        }
    }

    @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, AppendedWidgetListPresenter.class, "4")) {
            return;
        }
        List<AppendedWidget> list = this.widgets;
        if (list == null) {
            return;
        }
        // Only these two positions are hidden, and the two left-of-editor containers are left as
        // they are. Hiding flips shown to false and emits on showEventSubject for each widget
        // there that was shown.
        this.manager.updateContainerVisibility(AppendedWidget.Position.DYNAMIC_OPERATION_BUTTONS_CONTAINER, false);
        this.manager.updateContainerVisibility(AppendedWidget.Position.BOTTOM_OF_EMOJI_BAR_CONTAINER, false);
        // With manager null, later setWidgetVisible calls no longer touch containers.
        this.manager = null;
    }

    /**
     * Creates and registers the state for a widget, replacing any existing entry, and builds its
     * view in the container for its position.
     */
    public WidgetState createWidgetState(AppendedWidget appendedWidget) {
        Object applyOneRefs = PatchProxy.applyOneRefs(appendedWidget, this, AppendedWidgetListPresenter.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (WidgetState) applyOneRefs;
        }
        WidgetState widgetState = new WidgetState(appendedWidget);
        EmotionFloatEditorFragment fragment = this.editorFragment;
        View view = null;
        Object viewResult = PatchProxy.applyTwoRefs(appendedWidget, fragment, null, AppendedWidgetUtils.class, "3");
        if (viewResult != PatchProxyResult.class) {
            view = (View) viewResult;
        } else {
            // When no container matches, the view stays null but the state is still stored.
            ViewGroup container = AppendedWidgetUtils.findContainer(fragment.getStyleConfig().getStyle(), appendedWidget.getPosition(), fragment.rootView);
            if (container != null) {
                view = appendedWidget.createView(container, fragment);
                // A widget may attach its view itself inside createView, so the view is added to
                // the container only when it still has no parent.
                if (view.getParent() == null) {
                    container.addView(view);
                }
            }
        }
        widgetState.view = view;
        this.widgetStates.put(appendedWidget, widgetState);
        // Inactive widgets are announced on activeSubject when they first get state;
        // ActiveWidgetPresenter waits for this when its widget was not active at bind.
        if (!appendedWidget.isActive()) {
            this.activeSubject.onNext(appendedWidget);
        }
        return widgetState;
    }
}
