package pagestack;

import app.platform.bridge.ResultAdapter;

/** The result of a navigate-back that closed the pages above the target (code 200). */
public final class BackDoneResult implements Runnable {
    public final ResultAdapter resultAdapter;

    public BackDoneResult(ResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
    }

    @Override
    public void run() {
        resultAdapter.onResult(true, 200);
    }
}
