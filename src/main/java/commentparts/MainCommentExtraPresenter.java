package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A presenter of a comment item that the configurable slot factories add; it binds nothing beyond its
 * view.
 */
public class MainCommentExtraPresenter extends PresenterV2 {
}
