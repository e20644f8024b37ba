package pagestack;

import app.platform.bridge.ResultAdapter;

/**
 * The result of a navigate-back that failed with an exception: reported as not done, with the
 * code 405 that the failure event of the page stack carries too.
 */
public final class GeneralOptions implements Runnable {
    public final ResultAdapter resultAdapter;

    public GeneralOptions(ResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
    }

    @Override
    public void run() {
        resultAdapter.onResult(false, 405);
    }
}
