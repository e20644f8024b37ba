package adstat;

/**
 * An ad log on its way out; the listeners added to a tracker fill it before it is sent.
 */
public class AdCallbackHolder {
    public AdInfo adInfo = new AdInfo();

    public static class AdInfo {
        public int flag;
    }
}
