package pymkconfig;

import java.util.HashMap;
import java.util.Map;

import app.feed.panel.BasePresenter;

/**
 * Makes the card presenters of a people-you-may-know list: each view type maps to a presenter
 * class with a constructor taking the page's PageContext. While disabled, the list neither updates
 * nor shows its footer slot.
 */
public class PymkProtocolFactory {
    public static final String TAG = "PymkProtocolFactory";

    public final Map<Integer, Class<? extends BasePresenter>> presenterClasses = new HashMap<>();
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }
}
