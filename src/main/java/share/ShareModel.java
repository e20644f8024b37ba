package share;

/**
 * Share data that comes with a player touch.
 */
public class ShareModel {
}
