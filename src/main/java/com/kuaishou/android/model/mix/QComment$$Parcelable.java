package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import app.base2.MediaItem$$Parcelable;
import app.model.PendantInfo;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.model.user.User$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QComment$$Parcelable
implements Parcelable,
ParcelWrapper<QComment> {

    public static final Parcelable.Creator<QComment$$Parcelable> CREATOR = new Parcelable.Creator<QComment$$Parcelable>() {
        @Override
        public QComment$$Parcelable createFromParcel(Parcel parcel) {
            return new QComment$$Parcelable(QComment$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public QComment$$Parcelable[] newArray(int size) {
            return new QComment$$Parcelable[size];
        }
    };

    public QComment qComment$$0;

    public QComment$$Parcelable(QComment qComment) {
        this.qComment$$0 = qComment;
    }

    @Override
    public QComment getParcel() {
        return this.qComment$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QComment$$Parcelable.write(this.qComment$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QComment qComment, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(qComment);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(qComment));
        parcel.writeString(qComment.mId);
        parcel.writeString(qComment.mComment);
        parcel.writeLong(qComment.mCreated);
        parcel.writeInt(qComment.mType);
        User$$Parcelable.write(qComment.mUser, parcel, flags, identityMap);
        parcel.writeString(qComment.mReplyToUserId);
        parcel.writeString(qComment.mReplyToCommentId);
        QComment$$Parcelable.write(qComment.mParent, parcel, flags, identityMap);
        QComment$$Parcelable.write(qComment.mReplyComment, parcel, flags, identityMap);
        parcel.writeString(qComment.mConversation);
        parcel.writeString(qComment.mRecommendDesc);
        if (qComment.mLabels == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(qComment.mLabels.size());
            for (QComment.Label element1 : qComment.mLabels) {
                parcel.writeSerializable(element1);
            }
        }
        if (qComment.attachmentList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(qComment.attachmentList.size());
            for (QComment.Attachment element5 : qComment.attachmentList) {
                parcel.writeSerializable(element5);
            }
        }
        if (qComment.mCommentBottomTags == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(qComment.mCommentBottomTags.size());
            for (QComment.BottomTag element9 : qComment.mCommentBottomTags) {
                parcel.writeSerializable(element9);
            }
        }
        if (qComment.mCashTags == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(qComment.mCashTags.size());
            for (Map.Entry<String, DalneVel> entry13 : qComment.mCashTags.entrySet()) {
                parcel.writeString(entry13.getKey());
                parcel.writeSerializable(entry13.getValue());
            }
        }
        parcel.writeSerializable(qComment.mCommentAuthorPendantInfo);
        parcel.writeSerializable(qComment.mEmotionInfo);
        MediaItem$$Parcelable.write(qComment.mQMedia, parcel, flags, identityMap);
        parcel.writeInt(qComment.mSubCommentCount);
        parcel.writeInt(qComment.mRootCommentPosition);
        parcel.writeInt((qComment.mIsHot) ? 1 : 0);
        parcel.writeInt((qComment.mIsGodComment) ? 1 : 0);
        parcel.writeInt((qComment.mIsHighQualityComment) ? 1 : 0);
        parcel.writeInt((qComment.mIsSinkedComment) ? 1 : 0);
        parcel.writeInt((qComment.mIsQuickComment) ? 1 : 0);
        parcel.writeInt((qComment.mIsQuickEmojiComment) ? 1 : 0);
        parcel.writeInt((qComment.mIsNordeVelComment) ? 1 : 0);
        parcel.writeInt((qComment.mIsKeepEditorState) ? 1 : 0);
        parcel.writeInt((qComment.mIsCopyAt) ? 1 : 0);
        parcel.writeInt((qComment.mLocalCreated) ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static QComment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QComment) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        QComment qComment = new QComment();
        identityMap.put(reservation, qComment);
        qComment.mId = parcel.readString();
        qComment.mComment = parcel.readString();
        qComment.mCreated = parcel.readLong();
        qComment.mType = parcel.readInt();
        qComment.mUser = User$$Parcelable.read(parcel, identityMap);
        qComment.mReplyToUserId = parcel.readString();
        qComment.mReplyToCommentId = parcel.readString();
        qComment.mParent = QComment$$Parcelable.read(parcel, identityMap);
        qComment.mReplyComment = QComment$$Parcelable.read(parcel, identityMap);
        qComment.mConversation = parcel.readString();
        qComment.mRecommendDesc = parcel.readString();
        int size2 = parcel.readInt();
        ArrayList<QComment.Label> list3;
        if (size2 < 0) {
            list3 = null;
        } else {
            list3 = new ArrayList<QComment.Label>(size2);
            for (int i4 = 0; i4 < size2; i4++) {
                list3.add((QComment.Label) parcel.readSerializable());
            }
        }
        qComment.mLabels = list3;
        int size6 = parcel.readInt();
        ArrayList<QComment.Attachment> list7;
        if (size6 < 0) {
            list7 = null;
        } else {
            list7 = new ArrayList<QComment.Attachment>(size6);
            for (int i8 = 0; i8 < size6; i8++) {
                list7.add((QComment.Attachment) parcel.readSerializable());
            }
        }
        qComment.attachmentList = list7;
        int size10 = parcel.readInt();
        ArrayList<QComment.BottomTag> list11;
        if (size10 < 0) {
            list11 = null;
        } else {
            list11 = new ArrayList<QComment.BottomTag>(size10);
            for (int i12 = 0; i12 < size10; i12++) {
                list11.add((QComment.BottomTag) parcel.readSerializable());
            }
        }
        qComment.mCommentBottomTags = list11;
        int size14 = parcel.readInt();
        HashMap<String, DalneVel> map15;
        if (size14 < 0) {
            map15 = null;
        } else {
            map15 = new HashMap<String, DalneVel>(MapsUtil.initialHashMapCapacity(size14));
            for (int i16 = 0; i16 < size14; i16++) {
                String key17 = parcel.readString();
                map15.put(key17, (DalneVel) parcel.readSerializable());
            }
        }
        qComment.mCashTags = map15;
        qComment.mCommentAuthorPendantInfo = (PendantInfo) parcel.readSerializable();
        qComment.mEmotionInfo = (EmotionInfo) parcel.readSerializable();
        qComment.mQMedia = MediaItem$$Parcelable.read(parcel, identityMap);
        qComment.mSubCommentCount = parcel.readInt();
        qComment.mRootCommentPosition = parcel.readInt();
        qComment.mIsHot = parcel.readInt() == 1;
        qComment.mIsGodComment = parcel.readInt() == 1;
        qComment.mIsHighQualityComment = parcel.readInt() == 1;
        qComment.mIsSinkedComment = parcel.readInt() == 1;
        qComment.mIsQuickComment = parcel.readInt() == 1;
        qComment.mIsQuickEmojiComment = parcel.readInt() == 1;
        qComment.mIsNordeVelComment = parcel.readInt() == 1;
        qComment.mIsKeepEditorState = parcel.readInt() == 1;
        qComment.mIsCopyAt = parcel.readInt() == 1;
        qComment.mLocalCreated = parcel.readInt() == 1;
        identityMap.put(identity, qComment);
        return qComment;
    }
}
