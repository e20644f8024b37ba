package sharemodel;

/**
 * One share request of a share list.
 */
public class ShareRequest {
}
