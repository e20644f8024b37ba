package z41;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The POI events of the app: each tells whether the POI data changed.
 */
public final class PoiEvents {
    private PoiEvents() {
    }

    public static final class Holder {
        private static final Subject<Boolean> EVENTS = PublishSubject.<Boolean>create().toSerialized();

        private Holder() {
        }

        public static Subject<Boolean> get() {
            return EVENTS;
        }
    }
}
