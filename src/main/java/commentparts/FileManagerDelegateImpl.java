package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A presenter of a comment item slot that the slot factories add; it binds nothing beyond its
 * view.
 */
public class FileManagerDelegateImpl extends PresenterV2 {
}
