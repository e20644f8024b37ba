package popups;

import plugin3.Service2;

/**
 * Service that hides the popups currently shown, looked up through the ServiceLocator.
 */
public interface PopupManager extends Service2 {
    void hide(int dismissType, boolean animate);
}
