/*
 * Maps classes to factories that create PresenterV2 instances, kept in one static HashMap that any
 * caller can read or change.
 */
package presenter.registry;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.HashMap;
import java.util.Map;

public class PresenterRegistry {
    public static final Map<Class, PresenterFactory> presenterFactories = new HashMap<Class, PresenterFactory>();

    public interface PresenterFactory {
        public PresenterV2 createPresenter();
    }
}
