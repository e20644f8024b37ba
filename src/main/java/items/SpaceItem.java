package items;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Blank space between the rows of a tab panel.
 */
public class SpaceItem extends PresenterV2 {
}
