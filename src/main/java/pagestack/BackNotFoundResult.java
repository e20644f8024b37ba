package pagestack;

import app.platform.bridge.ResultAdapter;

/** The result of a navigate-back that found no target page (code 404). */
public final class BackNotFoundResult implements Runnable {
    public final ResultAdapter resultAdapter;

    public BackNotFoundResult(ResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
    }

    @Override
    public void run() {
        resultAdapter.onResult(false, 404);
    }
}
