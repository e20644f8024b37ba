/*
 * Single-method callback that receives a VoteModel together with an int position.
 */
package feed.presenter;

import com.kwai.gifshow.post.api.feature.vote.model.VoteModel;

public interface VoteCallback {
    void onVote(VoteModel voteModel, int position);
}
