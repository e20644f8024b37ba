package app.webview3;

import params.ResultParams;

/**
 * Callback that receives the ResultParams of a finished request.
 */
public interface ResultCallback {
    void onResult(ResultParams resultParams);
}
