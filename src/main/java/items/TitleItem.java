package items;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Title row of a tab panel.
 */
public class TitleItem extends PresenterV2 {
}
