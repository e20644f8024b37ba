package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A presenter of a comment item that the configurable slot factories add; the first commit shows only its
 * name, so it binds nothing beyond its view.
 */
public class MainCommentStatePresenter extends PresenterV2 {
}
