package pagestack;

import app.platform.bridge.ResultAdapter;

/** The result of a navigate-back whose target is the top page already: nothing to close (code 201). */
public final class BackTopPageResult implements Runnable {
    public final ResultAdapter resultAdapter;

    public BackTopPageResult(ResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
    }

    @Override
    public void run() {
        resultAdapter.onResult(true, 201);
    }
}
