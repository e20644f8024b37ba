/*
 * Contract for extra widgets placed into fixed containers of the float editor, plus the pieces
 * they share. SingleWidgetPresenter reacts to a widget's shown state. Position names the
 * containers that AppendedWidgetUtils.findContainer resolves, and WidgetManager is the control
 * surface that AppendedWidgetListPresenter implements. A widget supplies its own view through
 * createView and its own presenter through createPresenter; isActive decides whether it is made
 * visible when the list presenter binds.
 */
package com.velbeno.plugin.emotion.append;

import io.reactivex.subjects.Subject;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import service.registry.ValueHolder;
import widgetconsumer.ShowConsumer;
import widgetconsumer.ShowEventConsumer;

import java.util.List;

public interface AppendedWidget {

    /**
     * Base presenter for one widget: it listens on the shared show and show-event subjects and
     * reports the widget's current shown state once at bind through onWidgetShowEvent.
     */
    public static class SingleWidgetPresenter extends PresenterV2 {
        public EmotionFloatEditorFragment editorFragment;
        public ValueHolder<WidgetManager> controllerHolder;
        public Subject<AppendedWidget> showEventSubject;
        public Subject<AppendedWidget> showSubject;
        public AppendedWidget widget;

        public SingleWidgetPresenter(AppendedWidget appendedWidget) {
            if (PatchProxy.applyVoidOneRefs(appendedWidget, this, SingleWidgetPresenter.class, "1")) {
                return;
            }
            this.widget = appendedWidget;
        }

        @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
        public void doInject() {
            if (PatchProxy.applyVoid(this, SingleWidgetPresenter.class, "2")) {
                return;
            }
            // The holder is read only in onBind, which requires that
            // AppendedWidgetListPresenter.onBind has already stored its manager here; before that
            // the holder yields null.
            this.controllerHolder = injectRef("APPEND_WIDGET_CONTROLLER");
            this.editorFragment = (EmotionFloatEditorFragment) inject("floateditor");
            this.showSubject = (Subject) inject("APPEND_WIDGET_SHOW");
            this.showEventSubject = (Subject) inject("APPEND_WIDGET_SHOW_EVENT");
        }

        @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
        public void onBind() {
            if (PatchProxy.applyVoid(this, SingleWidgetPresenter.class, "3")) {
                return;
            }
            autoDispose(this.showSubject.subscribe(new ShowConsumer(this)));
            autoDispose(this.showEventSubject.subscribe(new ShowEventConsumer(this)));
            // Unless the PatchProxy hook supplies a controller, the one in controllerHolder is
            // asked whether this widget is shown; a widget with no state yet reports false.
            Object controller = PatchProxy.apply(this, SingleWidgetPresenter.class, "4");
            onWidgetShowEvent(((WidgetManager) (controller == PatchProxyResult.class ? this.controllerHolder.get() : controller)).isWidgetVisible(this.widget));
        }

        /**
         * Empty hook for subclasses, called with the initial shown state at bind.
         */
        public void onWidgetShowEvent(boolean shown) {
        }
    }

    Object getExtra();

    @NonNull
    String getId();

    Position getPosition();

    String getPhotoId();

    boolean isActive();

    PresenterV2 createPresenter();

    View createView(@NonNull ViewGroup viewGroup, @NonNull BaseEditorFragment baseEditorFragment);

    public enum Position {
        BOTTOM_OF_EMOJI_BAR_CONTAINER,
        DYNAMIC_OPERATION_BUTTONS_CONTAINER,
        LEFT_OF_EDITOR_INSIDE_VIEW_CONTAINER,
        LEFT_OF_EDITOR_OUTSIDE_VIEW_CONTAINER;

        Position() {
        }
    }

    public interface WidgetManager {
        /**
         * In WidgetManagerImpl, onlyShown false ignores the shown flag and a null position matches
         * every position; only widgets that already have state are returned.
         */
        List<AppendedWidget> getWidgets(boolean onlyShown, Position position);

        boolean isWidgetVisible(AppendedWidget appendedWidget);

        void setWidgetVisible(AppendedWidget appendedWidget, boolean visible);

        void setWidgetsVisible(List<AppendedWidget> list, boolean visible);

        void setWidgetsVisibleByIds(List<String> list, boolean visible);
    }
}
