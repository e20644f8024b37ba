package group.rpc;

/**
 * One entry of a synchronous group fetch.
 */
public class GroupSummary {
}
