package widgetconsumer;

import com.velbeno.plugin.emotion.append.AppendedWidget;
import com.velbeno.plugin.emotion.append.AppendedWidgetUtils;

import io.reactivex.functions.Consumer;

/** Activates the presenter when its widget turns active while the presenter is bound. */
public class ActiveConsumer implements Consumer<AppendedWidget> {
    public final AppendedWidgetUtils.ActiveWidgetPresenter presenter;

    public ActiveConsumer(AppendedWidgetUtils.ActiveWidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppendedWidget widget) {
        if (widget == presenter.widget && presenter.active) {
            presenter.setActivated(true);
        }
    }
}
