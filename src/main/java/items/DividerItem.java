package items;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Divider line of a tab panel.
 */
public class DividerItem extends PresenterV2 {
}
