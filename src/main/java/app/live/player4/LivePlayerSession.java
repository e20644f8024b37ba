/*
 * Player holder that also tracks mute state and whether playback has begun.
 */
package app.live.player4;

public final class LivePlayerSession extends LivePlayerHolder {

    public boolean isMuted;

    public boolean hasStarted;
}
