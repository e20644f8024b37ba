package group.rpc;

/**
 * One page of a group's members fetched since a sequence.
 */
public class MemberPage {
}
