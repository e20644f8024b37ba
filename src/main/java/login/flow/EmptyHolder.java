package login.flow;

/**
 * Has no state or behaviour, and constructing it has no side effects.
 */
public final class EmptyHolder {
  public EmptyHolder( ) {
  }
}
