/*
 * Copies reward info from a freshly fetched photo onto the captured photo's meta through
 * PhotoMetaHelper.updateRewardInfo, passing mRewardPhotoInfo and mBradeRa. A received value that
 * is null, lacks photo meta or lacks mRewardPhotoInfo changes nothing.
 */
package reward;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Consumer;

public final class RewardInfoConsumer implements Consumer {
    public final QPhoto photo;

    @Override
    public final void accept(Object value) {
        QPhoto qPhoto = this.photo;
        QPhoto qPhoto2 = (QPhoto) value;
        if (qPhoto2 != null && qPhoto2.getPhotoMeta() != null && qPhoto2.getPhotoMeta().mRewardPhotoInfo != null) {
            // The fetched photo's meta is read three times here, so it has to stay the same object
            // between the null check and the update.
            com.kuaishou.android.model.mix.PhotoMetaHelper.updateRewardInfo(qPhoto.getPhotoMeta(), qPhoto2.getPhotoMeta().mRewardPhotoInfo, qPhoto2.getPhotoMeta().mBradeRa);
        }
    }

    public RewardInfoConsumer(QPhoto qPhoto) {
        this.photo = qPhoto;
    }
}
