package items;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Header row of a tab panel.
 */
public class HeaderItem extends PresenterV2 {
}
