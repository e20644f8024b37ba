/*
 * Holds one int shared across threads; volatile makes each write visible without locking.
 */
package app.player.support;

public class PlayerState2
{
    public static volatile int playerState;
}
