/*
 * Declares a Service2 through which photo lists are bound, appended, refreshed, moved, inserted
 * and replaced. Several calls carry extra state in Gson JsonObjects, and view holders are built
 * from a ModelHolder and an AdRecoPageConfig.
 */
package app.ad.view2;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import plugin3.Service2;

import pagelist.ModelHolder;

import ad.feed.AdRecoPageConfig;

public interface PhotoListDelegate extends Service2 {
    JsonObject bindPhotos(@NonNull List<QPhoto> photos, boolean b, JsonObject data);

    void appendPhotos(List<QPhoto> photos, boolean b);

    void refreshPhotos(@NonNull List<QPhoto> photos, boolean ensureRefresh, JsonObject data);

    void updatePhotos(List<QPhoto> photos);

    void movePhotos(List<QPhoto> photos, int fromPosition, int toPosition);

    void insertPhotos(@NonNull JsonObject dst, @NonNull List<QPhoto> photos, int position);

    void setPhotos(List<QPhoto> photos);

    int getItemViewType(int holderMode);

    JsonObject createViewHolder(ModelHolder<?, QPhoto> holder, JsonObject fragment, @NonNull AdRecoPageConfig pageConfig);

    /**
     * Returning an AtomicBoolean lets callers share one loading flag and switch it atomically with
     * compareAndSet.
     */
    AtomicBoolean getLoadingFlag();
}
