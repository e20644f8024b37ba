/*
 * Bottom-sheet share panel for a downloaded photo, with a share area, an album shortcut and a
 * sector progress view. initViews finds these views and disables sharing, and refreshShareState
 * later enables it. createPresenter hands the content view, the retry listener and the photo to a
 * SharePresenter, which attaches the click listeners. onShow marks the photo's interactive area
 * active and starts recording which user rows come on screen. onDismiss destroys the presenter,
 * records a cancelled share if no item was clicked, and clears the active flag.
 */
package download.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.kuaishou.android.model.mix.InteractiveArea;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.share.service.VideoShareObserverService;
import com.velbeno.gifshow.share.widget.SharePanel;
import com.velbeno.gifshow.widget.SectorProgressView;

import java.util.ArrayList;
import java.util.List;

import app.feed7.FeedUtils;
import app.share.operation.ShareCounter;
import service.registry.TaggedValue;
import app.share8.ShareChannelFactory;
import sharemodel.ShareUserInfo;

public class DownloadSharePanel extends SharePanel {
  public View shareArea;
  public TextView shareText;
  public View albumArea;
  public PresenterV2 presenter;
  public SectorProgressView progressView;
  /**
   * When true, initViews enables sharing at once and refreshShareState may expand the sheet; when
   * false, PeekHeightRunnable may collapse it instead.
   */
  public boolean fullScreen = false;
  /**
   * Users from mUsers that have appeared on screen, filled by updateVisibleItems; the contains
   * check keeps each user at most once.
   */
  public List<ShareUserInfo> visibleUsers = new ArrayList<>();
  /**
   * Passed to the presenter in createPresenter; ShareVideoClickListener reads its retryPending
   * flag to choose between sharing and retrying.
   */
  public final SharePanel.RetryListener retryListener;

  public DownloadSharePanel(
      @NonNull Context context,
      QPhoto photo,
      String sharePhotoId,
      SharePanel.RetryListener downloadRetryListener) {
    super(context, photo, sharePhotoId, "DOWNLOAD_PANEL");
    retryListener = downloadRetryListener;
  }

  @Override public int getLayoutResId() {
    return 2131558587;
  }

  @Override public void setupRecyclerView() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "19")) {
      return;
    }
    super.setupRecyclerView();
    // Caps the list at the shared maximum height less the top offset, e.g. 1200 - 100 = 1100;
    // getListMaxHeight also subtracts the content view height.
    mRecyclerView.setMaxHeight(SharePanel.sMaxHeight - SharePanel.sTopOffset);
  }

  public final void hideProgress() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "7")) {
      return;
    }
    // GONE also frees the layout space the progress view took, unlike INVISIBLE.
    progressView.setVisibility(View.GONE);
  }

  @Override public int getListMaxHeight() {
    Object result = PatchProxy.apply(this, DownloadSharePanel.class, "18");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Space left for the list, e.g. 1200 max, 400 content, 100 offset gives 700; before layout the
    // content height reads 0, so the result is 1100.
    return SharePanel.sMaxHeight
        - mContentView.getHeight() - SharePanel.sTopOffset;
  }

  @Override public void createPresenter() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "11")) {
      return;
    }

    // create attaches the presenter to mContentView before bind supplies the caller context, the
    // tagged retry listener and the photo it injects.
    presenter = new SharePresenter();
    presenter.create(mContentView);
    // The key must equal the one SharePresenter.onInject passes to injectByKey, or the presenter
    // receives no retry listener.
    presenter.bind(mCallerContext, new TaggedValue("DOWNLOAD_DIALOG_RETRY_LISTENER",
        retryListener), mPhoto);
  }

  @Override public void onShow() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "12")) {
      return;
    }
    super.onShow();
    if (!PatchProxy.applyVoid(this, DownloadSharePanel.class, "20")) {
      FeedUtils.getUserId(mPhoto.mEntity);
      mPhoto.mEntity.getId();
    }

    // Guarded because the photo or its entity may be null; onDismiss clears the same flag.
    if (mPhoto != null && mPhoto.getEntity() != null) {
      InteractiveArea.setActive(mPhoto.getEntity(), true);
    }

    // Records the rows visible when the panel shows; rows reached later are picked up by the
    // scroll listener added below.
    updateVisibleItems();
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.applyVoidObjectIntInt(getClass(), "1", this, recyclerView, dx, dy)) {
          return;
        }
        updateVisibleItems();
      }
    });
  }

  public void updateVisibleItems() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "13")) {
      return;
    }
    RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
    // Does nothing unless the list is visible and laid out by a LinearLayoutManager.
    if (mRecyclerView.getVisibility() == View.VISIBLE
        && lm instanceof LinearLayoutManager) {
      LinearLayoutManager llm = (LinearLayoutManager) lm;
      int first = llm.findFirstVisibleItemPosition();
      // Caps the scan at the panel's item limit, e.g. visible positions 2..9 with mMaxItemCount 6
      // scan only 2..5.
      int last = Math.min(llm.findLastVisibleItemPosition(), mMaxItemCount - 1);
      // Both positions are -1 (RecyclerView.NO_POSITION) when nothing is laid out; a limit of 0
      // also gives last = -1, so the loop is skipped.
      if (first >= 0 && last >= 0) {
        for (int idx = first; idx < last + 1; idx++) {
          // Skips positions that have no entry in mUsers and users already recorded.
          if (idx < mUsers.size()
              && !visibleUsers.contains(mUsers.get(idx))) {
            String.valueOf(idx);
            String.valueOf(idx + 1);
            ShareUserInfo user = mUsers.get(idx);
            visibleUsers.add(mUsers.get(idx));
          }
        }
      }
    }
  }

  @Override public void onDismiss() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "15")) {
      return;
    }
    super.onDismiss();
    // Destroyed only if it was created, then nulled so a second dismiss does not destroy it again.
    if (presenter != null
        && presenter.isCreated()) {
      presenter.destroy();
      presenter = null;
    }
    if (!PatchProxy.applyVoid(this, DownloadSharePanel.class, "21")) {
      BaseFeed feed = mPhoto.mEntity;
      // mShared is set only in onItemClick, so closing the panel without clicking any item records
      // the share as cancelled.
      if (!mShared) {
        ShareChannelFactory.recordShareError(mPhoto, ShareChannelFactory.createChannel(mContext, mPhoto), 1, new ForwardCancelException());
      }
    }
    // Clears the active flag that onShow set.
    if (mPhoto != null && mPhoto.getEntity() != null) {
      InteractiveArea.setActive(mPhoto.getEntity(), false);
    }
  }

  @Override public void initViews() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "1")) {
      return;
    }

    super.initViews();
    shareArea = mContentView.findViewById(R.id.share_video_area);
    albumArea = mContentView.findViewById(R.id.goto_album_area);
    shareText = mContentView.findViewById(R.id.share_video);
    progressView = mContentView.findViewById(R.id.download_progress);
    // Sharing starts disabled and greyed out; refreshShareState is the call that enables it and
    // hides the progress view.
    setShareEnabled(shareArea, shareText, false);

    // In full-screen mode the panel goes straight to its ready state.
    if (fullScreen) {
      refreshShareState();
    }

    // The runnable reads mRootView.getHeight(), which has a value only after layout, so it is
    // queued through PopupUtils.onLayout.
    PopupUtils.onLayout(mRootView, new PeekHeightRunnable(this));
  }

  /**
   * Puts the panel in its ready state: label text, album shortcut, label icon, progress hidden,
   * share enabled. Each step has its own PatchProxy hook.
   */
  public final void refreshShareState() {
    if (PatchProxy.applyVoid(this, DownloadSharePanel.class, "9")) {
      return;
    }

    if (!PatchProxy.applyVoid(this, DownloadSharePanel.class, "3")) {
      shareText.setText(2131773169);
    }

    Object result = PatchProxy.apply(this, DownloadSharePanel.class, "5");
    // The album area is shown only if a MAIN/LAUNCHER intent with the APP_GALLERY category
    // resolves to an activity; GalleryClickListener launches this same intent.
    boolean resolveActivity =
        result != PatchProxyResult.class
            ? (Boolean) result
            : new Intent().addCategory("android.intent.category.APP_GALLERY").addCategory(
                "android.intent.category.LAUNCHER").setAction(Intent.ACTION_MAIN).resolveActivity(
                mContext.getPackageManager()) != null;
    if (resolveActivity && !PatchProxy.applyVoid(this, DownloadSharePanel.class, "6")) {
      albumArea.setVisibility(View.VISIBLE);
      // Expands the sheet in full-screen mode for a photo that is not public or whose owner is
      // private; PeekHeightRunnable collapses it under the same condition otherwise.
      if (fullScreen
          && (!mPhoto.isPublic()
              || mPhoto.getUser().isPrivate()) && mBehavior != null) {
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    }

    if (!PatchProxy.applyVoid(this, DownloadSharePanel.class, "4")) {
      shareText.setCompoundDrawablesWithIntrinsicBounds(2131231170, 0, 0, 0);
    }

    hideProgress();
    setShareEnabled(shareArea, shareText, true);
  }

  /**
   * 面板按钮的点击
   */
  @Override public void onItemClick(ShareCounter share) {
    if (PatchProxy.applyVoidOneRefs(share, this, DownloadSharePanel.class, "17")) {
      return;
    }
    // Set before the superclass call, so onDismiss already sees the click if the superclass
    // dismisses the panel.
    mShared = true;
    super.onItemClick(share);

    // getCount() is compared with view ids here; the download click listeners build each
    // ShareCounter from the clicked view's id.
    int count = share.getCount();
    if (count == R.id.button_share) {
      String targetUserId =
          String.valueOf(share.getTotal() - 1);
      String curRank = String.valueOf(share.getTotal());
      ShareUserInfo targetUser =
          mUsers.get(share.getTotal() - 1);
    } else {
      //  更多
      if (count == R.id.more_friends_erea) {
        logClick("PRIVATE_MORE_DOWNLOAD_SHARE");
      } else {
        //  "分享"
        if (count == R.id.share_video_area) {
          logClick("PHOTO_DOWNLOAD_SHARE_DIALOG_UPLOAD");
          // If ShareVideoClickListener has started tracking an mp4 share, the share is not
          // recorded here.
          if (!VideoShareObserverService.Tracker.isTracking()) {
            ShareChannelFactory.recordShare(mPhoto, ShareChannelFactory.createChannel(mContext, mPhoto), 1);
          }
        } else {
          //   "打开相册"
          if (share.getCount() == R.id.goto_album_area) {
            logClick("ALBUM_VIEW_DOWNLOAD_SHARE");
          }
        }
      }
    }
  }

  /**
   * Enables or disables the area and recolours the label with one of two colour resources;
   * ShareVideoClickListener repeats the disabled branch inline on the presenter's views.
   */
  public final void setShareEnabled(View view, TextView text, boolean enable) {
    if (!PatchProxy.applyVoidObjectObjectBoolean(DownloadSharePanel.class, "22", this, view, text,
        enable)) {
      if (enable) {
        view.setEnabled(true);
        text.setTextColor(view.getContext().getResources().getColor(2131105859));
      } else {
        view.setEnabled(false);
        text.setTextColor(view.getContext().getResources().getColor(2131101441));
      }
    }
  }
}
