/*
 * Sub-interface of RxJava's Consumer that redeclares accept for one value.
 */
package app.rx;

public interface Consumer2<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T value) throws Exception;
}
