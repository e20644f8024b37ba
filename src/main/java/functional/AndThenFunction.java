/*
 * ChainableFunction node that runs `first` and then feeds its result to `second`, through
 * FunctionUtils.applyAndThen. Calling `compose` or `andThen` wraps this object in a further
 * ComposeFunction or AndThenFunction node. A chain therefore becomes a tree of nodes that is
 * evaluated when `apply` is called.
 */
package functional;

public final class AndThenFunction implements ChainableFunction {

  public final ChainableFunction first;
  public final ChainableFunction second;

  public AndThenFunction(ChainableFunction first,
      ChainableFunction second) {
    this.first = first;
    this.second = second;
  }

  @Override
  final public Object apply(Object t) {
    return FunctionUtils.applyAndThenDelegate(first, second, t);
  }

  @Override
  public ChainableFunction compose(ChainableFunction before) {
    return FunctionUtils.compose(this, before);
  }

  @Override
  public ChainableFunction andThen(ChainableFunction after) {
    return FunctionUtils.andThen(this, after);
  }
}
