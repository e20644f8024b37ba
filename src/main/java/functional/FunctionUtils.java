/*
 * Static helpers behind AndThenFunction and ComposeFunction. `andThen` and `compose` build the
 * wrapper node, and the apply methods evaluate the two functions in their respective orders.
 */
package functional;

import java.util.Objects;

public final class FunctionUtils {

  public static ChainableFunction andThen(
      ChainableFunction first,
      ChainableFunction after) {
    // Only the added function is null-checked here; a null `first` shows up later as a
    // NullPointerException when `apply` runs.
    Objects.requireNonNull(after);
    return new AndThenFunction(first, after);
  }

  public static ChainableFunction compose(
      ChainableFunction first,
      ChainableFunction before) {
    Objects.requireNonNull(before);
    return new ComposeFunction(first, before);
  }

  public static Object applyAndThenDelegate(
      ChainableFunction first,
      ChainableFunction second,
      Object input) {
    return applyAndThen(first, second, input);
  }

  public static Object applyComposeDelegate(
      ChainableFunction first,
      ChainableFunction second,
      Object input) {
    return applyCompose(first, second, input);
  }

  public static Object applyAndThen(
      ChainableFunction first,
      ChainableFunction second,
      Object input) {
    // With first = x+1 and second = x*2, input 3 gives (3+1)*2 = 8.
    return second.apply(first.apply(input));
  }

  public static Object applyCompose(
      ChainableFunction first,
      ChainableFunction second,
      Object input) {
    // This is the reverse order: the same functions and input 3 give 3*2+1 = 7.
    return first.apply(second.apply(input));
  }
}
