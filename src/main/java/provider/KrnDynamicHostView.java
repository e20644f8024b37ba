package provider;

/**
 * A download url template: gives the url for the webp and scaled variants asked for.
 */
public interface KrnDynamicHostView {
    String getUrl(boolean isWebp, boolean isScale);
}
