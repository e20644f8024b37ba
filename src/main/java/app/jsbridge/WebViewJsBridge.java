/*
 * Deprecated bridge contract: one call returns data, most take an action or a text argument, and
 * one registers a V8Function progress listener.
 */
package app.jsbridge;

import com.tkruntime.v8.V8Function;

@Deprecated
public interface WebViewJsBridge {
    String getData();

    void close();

    void hide();

    void nonActionbarClick(String params);

    void handleAdUrl(String url);

    void pageStatus(String status);

    void trace(String message);

    void log(String message);

    void convert();

    void registerProgressListener(V8Function v8Function);
}
