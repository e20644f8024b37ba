package emitter;

import java.util.Random;

/**
 * What a particle's motion is configured from: how many frames the emission runs, the angle range
 * particles leave in, each particle's scale, and the random generator they share.
 */
public class ParticleSystem {
    private final Random random = new Random();
    /** Frames of one emission. */
    public int frameCount;
    /** The emission's angle range in degrees, from minRange up to range. */
    public int minRange;
    public int range;
    /** Each particle's scale by its index; particles beyond it keep scale 1. */
    public float[] scales;

    public ParticleSystem(int frameCount, int minRange, int range, float[] scales) {
        this.frameCount = frameCount;
        this.minRange = minRange;
        this.range = range;
        this.scales = scales;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public float getScale(int index) {
        return scales != null && index >= 0 && index < scales.length ? scales[index] : 1f;
    }

    public Random getRandom() {
        return random;
    }

    public int getMinRange() {
        return minRange;
    }

    public int getRange() {
        return range;
    }
}
