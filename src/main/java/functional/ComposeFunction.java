/*
 * ChainableFunction node that runs `second` first and passes its result to `first`, through
 * FunctionUtils.applyCompose, so new ComposeFunction(f, g) computes f(g(x)). Calling `compose` or
 * `andThen` wraps it in further nodes.
 */
package functional;

public final class ComposeFunction implements ChainableFunction {

  public final ChainableFunction first;
  public final ChainableFunction second;

  public ComposeFunction(ChainableFunction first,
      ChainableFunction second) {
    this.first = first;
    this.second = second;
  }

  @Override
  final public Object apply(Object t) {
    return FunctionUtils.applyComposeDelegate(first, second, t);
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
