package votecard;

/**
 * What a vote card asks of its host.
 */
public interface VoteCardDelegate {
}
