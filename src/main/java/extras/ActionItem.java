package extras;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Action row at the bottom of a tab panel.
 */
public class ActionItem extends PresenterV2 {
}
