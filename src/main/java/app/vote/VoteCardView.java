package app.vote;

import android.graphics.RectF;
import android.view.View;

import com.kwai.gifshow.post.api.feature.vote.model.VoteInfo;
import app.layout3.Placeable;

/**
 * A Placeable vote card. bindVote is told whether the vote has ended and whether it is a preview.
 */
public interface VoteCardView extends Placeable {

  @Override
  boolean hasContent();

  @Override
  float measure(RectF rect, int measureMode, int minWidth, int maxWidth, int minHeight, float scale, float maxHeight);

  @Override
  View getView();

  void bindVote(VoteInfo voteInfo, boolean isEnded, boolean isPreview);
}
