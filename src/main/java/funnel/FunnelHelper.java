package funnel;

public final class FunnelHelper {
    /**
     * Body is empty, so calling it changes neither the event nor the data.
     */
    public static void markStarted(@f0.a_2 MutableFunnelEvent mutableFunnelEvent, zf.i_2 jsonObject) {
    }
}
