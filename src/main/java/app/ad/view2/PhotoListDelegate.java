package app.ad.view2;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import plugin3.Service2;

import recycler.ModelHolder;

import ad.feed.AdRecoPageConfig;

public interface PhotoListDelegate extends Service2 {
    zf.i_2 bindPhotos(@NonNull List<QPhoto> photos, boolean b, zf.i_2 data);

    void appendPhotos(List<QPhoto> photos, boolean b);

    void refreshPhotos(@NonNull List<QPhoto> photos, boolean ensureRefresh, zf.i_2 data);

    void updatePhotos(List<QPhoto> photos);

    /**
     * Moves photos between two positions in the same list.
     */
    void movePhotos(List<QPhoto> photos, int fromPosition, int toPosition);

    /**
     * Puts photos into dst starting at position.
     */
    void insertPhotos(@NonNull zf.i_2 dst, @NonNull List<QPhoto> photos, int position);

    void setPhotos(List<QPhoto> photos);

    int getItemViewType(int holderMode);

    zf.i_2 createViewHolder(ModelHolder<?, QPhoto> holder, zf.i_2 fragment, @NonNull AdRecoPageConfig pageConfig);

    AtomicBoolean getLoadingFlag();
}
