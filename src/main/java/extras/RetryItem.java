package extras;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Retry row of a tab panel, shown when loading failed.
 */
public class RetryItem extends PresenterV2 {
}
