package app.activity;

import activityresult.ActivityResultListener;

public class ActivityResultDispatcher {

    public static final class Route {
        public ActivityResultListener fallback;
    }

    public final Route route = new Route();

    public Route currentRoute() {
        return this.route;
    }
}
