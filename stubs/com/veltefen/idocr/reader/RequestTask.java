// Stands in for the eID reader SDK's pooled HTTP request: posts the body like PostThread and answers under the request's tag.
package com.veltefen.idocr.reader;

public final class RequestTask implements Runnable {
    public final String url;
    public final String tag;
    public final String body;
    public final ResultCallback callback;

    public RequestTask(String url, String tag, String body, ResultCallback callback) {
        this.url = url;
        this.tag = tag;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        new PostThread(url, body, new ResultCallback() {
            @Override
            public void onResult(String ignored, String result) {
                callback.onResult(tag, result);
            }

            @Override
            public void onError(String code) {
                callback.onError(code);
            }
        }).run();
    }
}
