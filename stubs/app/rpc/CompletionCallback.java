// Stand-in for the Kwai IM SDK's callback for a call that returns nothing but completion.
package app.rpc;

public interface CompletionCallback {

    void onSuccess();
}
