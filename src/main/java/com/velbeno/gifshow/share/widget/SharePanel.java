package com.velbeno.gifshow.share.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import app.log.EventLogger;
import app.share.operation.ShareCounter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import sharemodel.ShareUserInfo;
import util.ViewUtils;

/**
 * Bottom-sheet share panel of a photo. Its content (getLayoutResId) holds a list of users to share
 * to (mRecyclerView over mUsers, at most mMaxItemCount of them on screen) and a status text. The
 * panel's buttons report their clicks as a ShareCounter on mClickSubject, which is also the caller
 * context that createPresenter binds presenters with; every click reaches onItemClick.
 */
public abstract class SharePanel {
    /** The tallest the panel may grow: the screen height. */
    public static int sMaxHeight;
    /** Kept free above the panel: the status bar. */
    public static int sTopOffset;

    public final Context mContext;
    public final Context context;
    public final QPhoto mPhoto;
    public final String mSharePhotoId;
    public final String mPanelName;
    public final PublishSubject<ShareCounter> mClickSubject = PublishSubject.create();
    public final Object mCallerContext = mClickSubject;
    public final List<ShareUserInfo> mUsers = new ArrayList<>();
    public int mMaxItemCount = 5;
    /** Set once an item of the panel was clicked. */
    public boolean mShared;

    public BottomSheetDialog mDialog;
    public View mRootView;
    public View mContentView;
    public BottomSheetBehavior<View> mBehavior;
    public MaxHeightRecyclerView mRecyclerView;
    public TextView statusText;
    private Disposable mClickDisposable;

    public SharePanel(Context context, QPhoto photo, String sharePhotoId, String panelName) {
        this.mContext = context;
        this.context = context;
        this.mPhoto = photo;
        this.mSharePhotoId = sharePhotoId;
        this.mPanelName = panelName;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sMaxHeight = metrics.heightPixels;
        sTopOffset = ViewUtils.getStatusBarHeight(context);
    }

    /** The panel's content layout. */
    public abstract int getLayoutResId();

    public Context getContext() {
        return mContext;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /** Builds the panel on first use and shows it. */
    public void show() {
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(mContext);
            mContentView = LayoutInflater.from(mContext).inflate(getLayoutResId(), null);
            mDialog.setContentView(mContentView);
            mRootView = (View) mContentView.getParent();
            mBehavior = BottomSheetBehavior.from(mRootView);
            mDialog.setOnDismissListener(dialog -> onDismiss());
            initViews();
        }
        mDialog.show();
        onShow();
    }

    public void initViews() {
        mRecyclerView = mContentView.findViewById(R.id.share_user_list);
        statusText = mContentView.findViewById(R.id.share_status_text);
        setupRecyclerView();
        mClickDisposable = mClickSubject.subscribe(this::onItemClick);
        createPresenter();
    }

    public void setupRecyclerView() {
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setMaxHeight(getListMaxHeight());
    }

    /** The height left for the user list. */
    public int getListMaxHeight() {
        return sMaxHeight - sTopOffset;
    }

    /** Where a panel creates and binds the presenters of its content. */
    public void createPresenter() {
    }

    public void onShow() {
    }

    public void onDismiss() {
        if (mClickDisposable != null) {
            mClickDisposable.dispose();
            mClickDisposable = null;
        }
        mDialog = null;
    }

    /** A click of one of the panel's buttons; the counter holds the clicked view's id. */
    public void onItemClick(ShareCounter share) {
    }

    /** Stops the progress the panel shows: a running animation of its content ends. */
    public void stopProgress() {
        if (mContentView != null) {
            mContentView.clearAnimation();
        }
    }

    /** Hides one view and shows the other in its place, fading it in when animate is set. */
    public void switchView(View hide, View show, boolean animate) {
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
        if (animate) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            show.startAnimation(fadeIn);
        }
    }

    /** Logs a click of the panel's element named action. */
    public void logClick(String action) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action;
        elementPackage.params = mPanelName;
        EventLogger.log(1, elementPackage, null);
    }

    /**
     * Retries what the panel waits for; retryPending says that the next click of the panel's main
     * button retries instead of acting.
     */
    public abstract static class RetryListener {
        public boolean retryPending;

        public abstract void retry();
    }
}
