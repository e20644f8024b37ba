package app.track;

import com.kuaishou.krn.model.LoadingStateTrack;

import kop.bundle.BundleBase;

/**
 * A bundle request that carries the load tracker of the page it loads for.
 */
public class TrackHolder extends BundleBase {
    public final Loader loader;

    public TrackHolder(Loader loader) {
        this.loader = loader;
    }

    public static class Loader {
        public final LoadingStateTrack track;
        public boolean enabled;

        public Loader(LoadingStateTrack track, boolean enabled) {
            this.track = track;
            this.enabled = enabled;
        }

        public LoadingStateTrack getTrack() {
            return track;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
