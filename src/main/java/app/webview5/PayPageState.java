/*
 * Holds a page URL and a subject that publishes String results.
 */
package app.webview5;

import io.reactivex.subjects.PublishSubject;

public class PayPageState {
    public String url;
    public PublishSubject<String> result;
}
