/*
 * Takes the token and shareId from a share link and asks the server to parse the token. The
 * ShareTokenResponse becomes a WelviLioParams handed to WelviLioHelper.handleParams. Window
 * transitions are disabled on entry and exit, and onStop finishes the activity so it does not
 * linger in the back stack. If the request fails or the child lock is on, a toast is shown and the
 * activity finishes. Without intent data no request is made.
 */
package com.kwai.component.welvilio.share;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.kwai.component.welvilio.WelviLioHelper;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import welvilio.request.WelviLioRequests;

import g50.ShareTokenResponse;

import io.reactivex.Observable;

import childlock.ChildLockChecker;

import app.rx.Consumer2;

import toast.ToastUtils;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import response.ResponseMapper;

import media.UriUtils;

import app.welvilio.WelviLioParams;

/**
 * Short-lived entry for share links: it parses the share token, hands off to WelviLioHelper and
 * never stays on screen.
 */
public final class WelviLioShareActivity extends GifshowActivity {

    @Override
    public void finish() {
        if (PatchProxy.applyVoid(this, WelviLioShareActivity.class, "2")) {
            return;
        }
        super.finish();
        // This comes after super.finish() so the closing animation is replaced by none.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onStop() {
        if (PatchProxy.applyVoid(this, WelviLioShareActivity.class, "3")) {
            return;
        }
        super.onStop();
        // Leaving the foreground ends this activity, so returning never shows it again without its
        // data.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, WelviLioShareActivity.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            boolean isHierarchical = false;
            if (uri != null && uri.isHierarchical()) {
                isHierarchical = true;
            }
            // Opaque URIs cannot be queried, so the activity ends before any parsing.
            if (!isHierarchical) {
                finish();
                return;
            }
            String tokenText = UriUtils.getQueryParameter(getIntent().getData(), "token");
            String shareId = UriUtils.getQueryParameter(getIntent().getData(),"shareId");
            // The token must be present; a link without one makes this throw NullPointerException
            // before any request is sent.
            Intrinsics.checkNotNullExpressionValue(tokenText, "token");
            // If a patch supplies an Observable, it is used in place of the API service call.
            Object applyOneRefs = PatchProxy.applyOneRefs(tokenText, null, WelviLioRequests.class, "3");
            Observable observable;
            if (applyOneRefs != PatchProxyResult.class) {
                observable = (Observable) applyOneRefs;
            } else {
                Intrinsics.checkNotNullParameter(tokenText, "shareToken");
                observable = WelviLioRequests.Holder.getApiService().parseWelviLioToken(tokenText);
                Intrinsics.checkNotNullExpressionValue(observable, "getApiService().parseWelviLioToken(shareToken)");
            }
            // The mapped ShareTokenResponse goes to the first consumer; any error, including one
            // raised while mapping, goes to the second.
            observable.map(new ResponseMapper<>()).subscribe(new Consumer2<ShareTokenResponse>() {
                @Override
                public void accept(ShareTokenResponse response) {
                    if (PatchProxy.applyVoidOneRefs(response, this, getClass(), "1")) {
                        return;
                    }
                    // With the child lock enabled, the activity shows a toast and closes without
                    // opening the fans group.
                    if (ChildLockChecker.isEnabled()) {
                        ToastUtils.show(2131821824, 2131756357);
                        WelviLioShareActivity.this.finish();
                        return;
                    }
                    String authorId = String.valueOf(response.mAuthorInfo.mUserId);
                    String authorName = response.mAuthorInfo.mUserName;
                    int status = response.mWelviLioIntimacyInfo.mStatus;
                    long shareAuthorId = response.mShareUserInfo.mUserId;
                    User authorUser;
                    // If the author is the viewer, a full User is built from the current user's
                    // profile; otherwise only the id and name from the response are known.
                    if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, QCurrentUser.ME.getId())) {
                        QCurrentUser currentUser = QCurrentUser.ME;
                        authorUser =
                                new User(currentUser.getId(), currentUser.getName(), currentUser.getSex(), currentUser.getAvatar(),
                                        currentUser.getAvatars());
                    } else {
                        authorUser = new User(authorId, authorName, null, null, null);
                    }
                    boolean isWelviLioPageV2 = response.mHasSuperWelviLio;
                    int tabStatusIsMember = response.mHasJoinSuperWelviLio ? 1 : 0;
                    // Status 1 or 2 counts as joined, so status 0 yields false; tabStatus is 1
                    // only when mHasJoinSuperWelviLio is true.
                    WelviLioParams welviLioParams = new WelviLioParams()
                            .setHasJoinedWelviLio(status == 1 || status == 2)
                            .setActivity(WelviLioShareActivity.this)
                            .setAuthorUser(authorUser)
                            .setSource(WelviLioSourceType.SHARE)
                            .setComment(null)
                            .setIsWelviLioPageV2(isWelviLioPageV2)
                            .setTabStatus(tabStatusIsMember)
                            .setWelviLioName(authorName);
                    // The sharer's numeric id is passed as a decimal string. shareId comes
                    // straight from the link and is null when the link has none.
                    welviLioParams.setShareUserID(String.valueOf(shareAuthorId));
                    welviLioParams.setShareId(shareId);
                    Intrinsics.checkNotNullExpressionValue(welviLioParams, "welviLioParams");
                    WelviLioHelper.handleParams(welviLioParams);
                }
            }, new Consumer2<Throwable>() {
                @Override
                public void accept(Throwable th) {
                    if (PatchProxy.applyVoidOneRefs(th, this, getClass(), "1")) {
                        return;
                    }
                    // String.valueOf turns a null message into the text "null" rather than
                    // failing.
                    ToastUtils.show(2131821824, String.valueOf(th.getMessage()));
                    WelviLioShareActivity.this.finish();
                }
            });
        }
    }
}
