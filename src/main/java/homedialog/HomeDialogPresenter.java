package homedialog;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The home screen's presenter for the dialogs shown over it; it shows none until one is queued. */
public class HomeDialogPresenter extends PresenterV2 {
}
