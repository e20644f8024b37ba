package particle;

/**
 * The life clock of one particle: its duration in ms and the time passed since its birth.
 */
public class ParticleTimer {
    public long duration;
    public long passedTime;

    /** Starts a new life of the given length. */
    public void setDuration(int duration) {
        this.duration = duration;
        this.passedTime = 0;
    }

    /** Takes the time passed since the particle's birth, in ms. */
    public void update(long passedTime) {
        this.passedTime = passedTime;
    }

    public boolean isFinished() {
        return passedTime >= duration;
    }

    /** Passed time over duration, from 0 to 1. */
    public float getProgress() {
        return duration <= 0 ? 1f : Math.min(1f, Math.max(0f, passedTime / (float) duration));
    }
}
