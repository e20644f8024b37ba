package postconfig;

/**
 * The post part of the start-up config; its photo upload config is kept in the preferences.
 */
public class StartUpConfig {

    public Object mPhotoUpload;
}
