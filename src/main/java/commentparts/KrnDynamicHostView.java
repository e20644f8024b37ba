package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Presenter that a shared slot adds to the presenter it builds.
 */
public class KrnDynamicHostView extends PresenterV2 {
}
