package kopmodel;

/**
 * The download settings of a bundle business config, which the facade converts to the bundle
 * SDK's download config; its callers only pass it on.
 */
public class DownloadConfig {
}
