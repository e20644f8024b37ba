/*
 * Sub-interface of RxJava's Predicate that redeclares test for one value.
 */
package app.rx;

public interface Predicate2<T> extends io.reactivex.functions.Predicate<T> {
    boolean test(T value) throws Exception;
}
