/*
 * A stateless final class whose only declared member is its own shared instance.
 */
package app.util5;

public final class EmptyHolder {

  public static final EmptyHolder INSTANCE = new EmptyHolder();

}
