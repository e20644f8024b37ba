package activityresult;

/** Pages that start activities for a result and hand the result to a listener. */
public final class ActivityResultApi {
    private ActivityResultApi() {
    }

    /** A page (an activity) that starts activities for a result. */
    public interface Host extends ActivityResultListener.ActivityResultHost {
    }
}
