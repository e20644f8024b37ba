package com.kwai.gifshow.post.api.feature.vote.model;

import java.io.Serializable;

/**
 * Vote attached to a post, shown by a vote card.
 */
public class VoteInfo implements Serializable {
}
