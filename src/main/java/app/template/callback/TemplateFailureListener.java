/*
 * Single-method callback that receives the Throwable behind a failure.
 */
package app.template.callback;

public interface TemplateFailureListener {
    void onFailure(Throwable throwable);
}
