/*
 * Contract, extending MemberPage, for building feed pieces: a Placeable presenter for a context,
 * type and AttachInfo; an Observable of AttachInfo for a type and feed; and a VoteCardCallback
 * built from an activity, views, bounds, an observable and a VoteCallback with a position.
 */
package feed.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.framework.model.feed.BaseFeed;

import io.reactivex.Observable;

import member.MemberPage;

import app.layout3.AttachInfo;
import app.layout3.Placeable;

import app.vote.VoteCardCallback;

public interface FeedPresenterFactory extends MemberPage {
    Placeable createPresenter(Context context, int type, AttachInfo attachInfo);

    Observable<AttachInfo> createDataSource(int type, BaseFeed feed);

    VoteCardCallback createTransitionAnimator(Activity activity, BaseFeed feed, FrameLayout container, View anchorView, Rect bounds, Observable observable, View targetView, VoteCallback voteCallback, int position);
}
