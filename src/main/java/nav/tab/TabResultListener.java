/*
 * Callback that receives a PriorityTabResult; resolveFromIntent takes one.
 */
package nav.tab;

public interface TabResultListener {
    void onResult(PriorityTabResult tabResult);
}
