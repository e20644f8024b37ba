package app.photodownload;

public final class ProgressTracker {

    /**
     * One progress step: weight is a percentage, key the item it belongs to.
     */
    public static final class CacheEntry {
        public final float weight;
        public final String key;

        public CacheEntry(float weight, String key) {
            this.weight = weight;
            this.key = key;
        }
    }
}
