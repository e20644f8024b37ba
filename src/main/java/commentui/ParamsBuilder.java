package commentui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * One presenter of the main comment item, added among its slot presenters.
 */
public class ParamsBuilder extends PresenterV2 {
}
