package widgetconsumer;

import com.velbeno.plugin.emotion.append.AppendedWidget;

import io.reactivex.functions.Consumer;

/** A request to show a widget makes it visible, when it is the presenter's widget. */
public class ShowConsumer implements Consumer<AppendedWidget> {
    public final AppendedWidget.SingleWidgetPresenter presenter;

    public ShowConsumer(AppendedWidget.SingleWidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppendedWidget widget) {
        if (widget == presenter.widget) {
            presenter.controllerHolder.get().setWidgetVisible(widget, true);
        }
    }
}
