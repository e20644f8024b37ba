package widgetconsumer;

import com.velbeno.plugin.emotion.append.AppendedWidget;

import io.reactivex.functions.Consumer;

/** Passes a visibility change of the presenter's widget on to the presenter. */
public class ShowEventConsumer implements Consumer<AppendedWidget> {
    public final AppendedWidget.SingleWidgetPresenter presenter;

    public ShowEventConsumer(AppendedWidget.SingleWidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppendedWidget widget) {
        if (widget == presenter.widget) {
            presenter.onWidgetShowEvent(presenter.controllerHolder.get().isWidgetVisible(widget));
        }
    }
}
