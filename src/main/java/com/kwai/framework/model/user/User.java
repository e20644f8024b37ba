package com.kwai.framework.model.user;

import java.io.Serializable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.velbeno.gifshow.model.CDNUrl;

public class User implements Serializable {

    public enum FollowStatus {
        UNFOLLOW,
        FOLLOWING,
        FOLLOW_REQUESTING
    }

    public String mId;
    public String mName;
    public String mKwaiId;
    public String mSex;
    public String mAvatar;
    public CDNUrl[] mAvatars;
    public String mThirdPartyName;
    public QUserContactName mContactName;
    public String mFollowActionReasonTextId;
    public FollowStatus mFollowStatus = FollowStatus.UNFOLLOW;
    public boolean mIsHiddenUser;
    /** A private account: only its followers see its photos. */
    public boolean mPrivate;
    public boolean mVisitorBeFollowed;
    public boolean mHasReverseRemoved;
    public boolean mFavorited;
    public int mPosition;
    public int mFollowFromPage;
    public int mPendantType;
    /** The avatar pendant images the user wears. */
    public CDNUrl[] mPendants;
    public int mThirdPartyType;
    public int mType;
    public String mOpenUserName;
    public UserVerifiedDetail mVerifiedDetail;

    private transient PublishSubject<User> changes;

    public User() {
    }

    public User(String id, String name) {
        mId = id;
        mName = name;
    }

    public User(String id, String name, String sex, String avatar, CDNUrl[] avatars) {
        mId = id;
        mName = name;
        mSex = sex;
        mAvatar = avatar;
        mAvatars = avatars;
    }

    public boolean isPrivate() {
        return mPrivate;
    }

    public String getId() {
        return mId;
    }

    /** The mention of this user as editors write it: "@name(id)". */
    public String getAtIdWithAt() {
        return "@" + mName + "(" + mId + ")";
    }

    public String getName() {
        return mName;
    }

    public User setName(String name) {
        mName = name;
        return this;
    }

    public String getSex() {
        return mSex;
    }

    public boolean isFemale() {
        return "F".equals(mSex);
    }

    public FollowStatus getFollowStatus() {
        return mFollowStatus;
    }

    public User setFollowStatus(FollowStatus status) {
        mFollowStatus = status;
        return this;
    }

    public boolean isFollowingOrFollowRequesting() {
        return mFollowStatus == FollowStatus.FOLLOWING || mFollowStatus == FollowStatus.FOLLOW_REQUESTING;
    }

    public boolean isFriend() {
        return mFollowStatus == FollowStatus.FOLLOWING && mVisitorBeFollowed;
    }

    public String getThirdPartyName() {
        return mThirdPartyName;
    }

    public int getThirdPartyType() {
        return mThirdPartyType;
    }

    public boolean getFavorited() {
        return mFavorited;
    }

    private synchronized PublishSubject<User> changes() {
        if (changes == null) {
            changes = PublishSubject.create();
        }
        return changes;
    }

    public Observable<User> observable() {
        return changes();
    }

    public String mAlias;

    // The name the current user saved this user under; observers are told of the change.
    public void setAlisChanged(String alias) {
        mAlias = alias;
        notifyChanged();
    }

    public void notifyChanged() {
        changes().onNext(this);
    }

    public void fireSync() {
        notifyChanged();
        SYNC.onNext(this);
    }

    private static final PublishSubject<User> SYNC = PublishSubject.create();

    /**
     * Until the fragment is destroyed, a fireSync of another instance of this user copies its
     * name, alias and follow state here.
     */
    public void startSyncWithFragment(Observable<com.trello.rxlifecycle3.android.FragmentEvent> fragmentLifecycle) {
        SYNC.filter(other -> other != this && mId != null && mId.equals(other.mId))
                .takeUntil(fragmentLifecycle.filter(event -> event == com.trello.rxlifecycle3.android.FragmentEvent.DESTROY))
                .subscribe(other -> {
                    mName = other.mName;
                    mAlias = other.mAlias;
                    mFollowStatus = other.mFollowStatus;
                    notifyChanged();
                });
    }
}
