package app.webview5;

import app.rx.Accessor2;

/**
 * Holds a page URL together with an accessor for its String result.
 */
public class PayPageState {
    public String url;
    public Accessor2<String> result;
}
