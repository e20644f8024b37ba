package sharetarget;

/**
 * How targets are picked for a share into IM.
 */
public class ShareTargetConfig {
}
