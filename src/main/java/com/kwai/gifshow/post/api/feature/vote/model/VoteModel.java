package com.kwai.gifshow.post.api.feature.vote.model;

import java.io.Serializable;

/**
 * The vote attached to a feed.
 */
public class VoteModel implements Serializable {
}
