package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The presenter of a plain comment slot, which binds nothing beyond its view.
 */
public class SimpleSlotPresenter extends PresenterV2 {
}
