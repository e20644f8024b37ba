/*
 * Declares a generic function type that takes any number of arguments.
 */
package duplicate.feed;

public interface ArgsFunction<T> {
    T apply(Object... args);
}
