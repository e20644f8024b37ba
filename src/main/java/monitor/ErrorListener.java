/*
 * Callback interface that receives a thrown error together with a string identifying its caller.
 */
package monitor;

public interface ErrorListener {

    void onError(String caller, Throwable error);

}
