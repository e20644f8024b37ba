package extras;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Footer row of a tab panel.
 */
public class FooterItem extends PresenterV2 {
}
