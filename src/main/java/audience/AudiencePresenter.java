package audience;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The root presenter of a live audience page. */
public class AudiencePresenter extends PresenterV2 {
}
