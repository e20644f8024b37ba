package app.publish;

/**
 * Which publish entries are enabled, as last reported to the produce entry tracker.
 */
public class PublishConfig {
    public boolean publishVideo;
    public boolean postNewUserVideo;
    public boolean pluginEnable;
    public boolean supportMediaScence;
    public boolean templeteEnable;
}
