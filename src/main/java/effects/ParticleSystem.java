package effects;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The settings a particle effect emits with: how many particles (fixed or from a range), their
 * size (fixed or random in a range), their bitmap (fixed, or picked from a source and cached by
 * key), the emit window and each particle's life.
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

    /** The bitmaps a particle may show, each under the key it is cached by. */
    public interface BitmapSource {
        int size();

        String getKey(int index);

        Bitmap getBitmap(int index);
    }
}
