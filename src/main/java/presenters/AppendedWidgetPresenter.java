package presenters;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.append.AppendedWidget;

/** Runs the presenter of the widget appended to the editor. */
public class AppendedWidgetPresenter extends PresenterV2 {
    public final AppendedWidget widget;

    public AppendedWidgetPresenter(AppendedWidget widget) {
        this.widget = widget;
        PresenterV2 presenter = widget.createPresenter();
        if (presenter != null) {
            add(presenter);
        }
    }
}
