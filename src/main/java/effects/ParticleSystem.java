package effects;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import particle.ParticleMotion;

/**
 * The settings a particle effect emits with: how many particles (fixed or from a range), their
 * size (fixed or random in a range), their bitmap (fixed, or picked from a source and cached by
 * key), the emit window and each particle's life; and what a particle's motion is configured
 * from: how many frames the emission runs, the angle range particles leave in and each particle's
 * scale.
 */
public class ParticleSystem {
    public final Random random = new Random();

    public boolean useCountRange;
    public int minCount;
    public int maxCount;

    public int defaultSize;
    public boolean randomSize;
    public int minSize;
    public int maxSize;

    public Bitmap fixedBitmap;
    public BitmapSource bitmapSource;
    public final Map<String, Bitmap> bitmapCache = new HashMap<>();

    public int startTime;
    public int endTime;
    public int particleDuration;

    /** Frames of one emission. */
    public int frameCount;
    /** The emission's angle range in degrees, from minRange up to range. */
    public int minRange;
    public int range;
    /** Each particle's scale by its index; particles beyond it keep scale 1. */
    public float[] scales;

    /** Makes each particle's motion. */
    public ParticleMotion.TrajectoryCurveBuilder motionFactory;

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getParticleDuration() {
        return particleDuration;
    }

    public Random getRandom() {
        return random;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public float getScale(int index) {
        return scales != null && index >= 0 && index < scales.length ? scales[index] : 1f;
    }

    public int getMinRange() {
        return minRange;
    }

    public int getRange() {
        return range;
    }

    /** The bitmaps a particle may show, each under the key it is cached by. */
    public interface BitmapSource {
        int size();

        String getKey(int index);

        Bitmap getBitmap(int index);
    }
}
