/*
 * Sub-interface of RxJava's Action that redeclares its single throwing run().
 */
package app.rx;

public interface Action2 extends io.reactivex.functions.Action {
    void run() throws Exception;
}
