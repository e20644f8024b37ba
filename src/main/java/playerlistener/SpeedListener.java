package playerlistener;

/** Told when a player's speed is set: the speed before and the one asked for. */
public interface SpeedListener {
    void onSpeedChanged(float oldSpeed, float newSpeed);
}
