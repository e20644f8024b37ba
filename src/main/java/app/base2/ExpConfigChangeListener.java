package app.base2;

/** Buckets a seed string for sampling. */
public final class ExpConfigChangeListener {
    private ExpConfigChangeListener() {
    }

    /** The bucket of seed among buckets, from 0 to buckets - 1; the same seed always lands alike. */
    public static int hashBucket(String seed, int buckets) {
        return Math.floorMod(seed == null ? 0 : seed.hashCode(), buckets);
    }
}
