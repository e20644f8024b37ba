/*
 * Lists a user's custom emotions for a RecyclerView, with an optional leading cell that opens an
 * image picker and, in edit mode, a checkbox on each emotion for multi-select. The items list
 * holds EmotionInfo objects plus, at index 0, the shared headerItem marker. getItemViewType maps
 * the marker to type 1 (OperationViewHolder) and everything else to type 0 (EmotionViewHolder).
 * refreshHeader keeps that marker in place and runs from the constructor, from setItems and,
 * through setItems, from submitItems, which then dispatches a DiffUtil result. Checkbox changes
 * flow through EmotionCheckListener into selectedIds and back to the fragment as a count.
 */
package app.emotion.customize;

import androidx.annotation.NonNull;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.emotionsdk.customize.CustomizeEmotionFragment;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.emotionsdk.widget.FrescoImageView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import toast.ServiceMessages;

import emotion.core.ImageUtils;
import emotion.core.DebouncedClickListener;

import emotionstate.EmotionStateManager;
import emotionmanager.EmotionManager;
import upload.MultipartUtils;
import io.reactivex.disposables.Disposable;
import app.emotion2.TypeEqualityMarker;

import okhttp3.MultipartBody;

import collect.ListUtils;

import util.CollectionUtils;

public class EmotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Matches old and new rows by identity or equals. areContentsTheSame always answers true, so a
     * matched row is never reported as changed and is not rebound by the diff. The shared
     * headerItem instance matches itself by identity across both lists.
     */
    public static class  DiffCallback extends DiffUtil.Callback {
        public List<Object> oldItems;
        public List<Object> newItems;

        public DiffCallback(
                List<Object> oldItems,
                List<Object> newItems) {

            // Each method here first asks PatchProxy. When it returns true, or in value methods
            // anything other than PatchProxyResult.class, that result is used and the body below
            // is skipped.
            if (PatchProxy.applyVoidTwoRefs(oldItems, newItems, this, DiffCallback.class, "1")) {
                return;
            }
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        // size of the old list
        @Override
        public int getOldListSize() {
            Object apply = PatchProxy.apply(this, DiffCallback.class, "2");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            return oldItems.size();
        }

        // size of the new list
        @Override
        public int getNewListSize() {
            Object apply = PatchProxy.apply(this, DiffCallback.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            return newItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return true;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object apply = PatchProxy.applyIntInt(DiffCallback.class, "4", this, oldItemPosition, newItemPosition);
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // Null-safe equality: two nulls match through ==, and a null old item never has equals
            // called on it.
            Object oldItem = oldItems.get(oldItemPosition);
            Object newItem = newItems.get(newItemPosition);
            return oldItem == newItem || (oldItem != null && oldItem.equals(newItem));
        }
    }

    public class EmotionViewHolder extends RecyclerView.ViewHolder {
        public FrescoImageView thumbnail;
        public CheckBox checkBox;

        public EmotionViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.view_emotion_thumbnail);
            checkBox = itemView.findViewById(R.id.view_check);
            // Each holder gets one listener. The listener reads the item id from itemView's tag
            // when it fires, so it stays correct after the holder is rebound to another emotion.
            checkBox.setOnCheckedChangeListener(new EmotionCheckListener(this, itemView));
        }

        // the adapter this holder belongs to
        EmotionAdapter getOuterAdapter() {
            return EmotionAdapter.this;
        }
    }

    public class OperationViewHolder extends RecyclerView.ViewHolder {
        public ImageView operationView;

        public OperationViewHolder(View itemView) {
            super(itemView);
            operationView = itemView.findViewById(R.id.view_operation);
            // Clicking the operation cell starts pickNewImage. Here PatchProxy is keyed on the
            // anonymous listener's runtime class.
            operationView.setOnClickListener(new DebouncedClickListener() {
                                                 @Override
                                                 public void onDebouncedClick(View v) {
                                                     if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                                                         return;
                                                     }
                                                     pickNewImage();
                                                 }
                                             }
            );
        }
    }

    /**
     * Rows in display order; when headerEnabled is true, the list starts with headerItem.
     * onBindViewHolder casts every other element to EmotionInfo, so nothing else may appear
     * besides the marker. The list must be mutable, because refreshHeader inserts into it and
     * removes from it in place.
     */
    public List<Object> items;

    /**
     * One instance is reused on every refresh, which lets DiffCallback match the header row by
     * identity.
     */
    public TypeEqualityMarker headerItem = new TypeEqualityMarker();
    /**
     * Ids of checked emotions, which EmotionCheckListener keeps free of duplicates.
     * onBindViewHolder reads this list to restore each checkbox's state.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * When true, onBindViewHolder shows each emotion's checkbox and sets its state; when false, it
     * hides the checkboxes.
     */
    public boolean editMode;

    /**
     * Decides whether refreshHeader inserts the header marker or strips it.
     */
    public boolean headerEnabled = true;

    public Disposable loader;

    public CustomizeEmotionFragment fragment;

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemCount() {
        Object apply = PatchProxy.apply(this, EmotionAdapter.class, "13");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // A null list reports zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object apply = PatchProxy.applyInt(EmotionAdapter.class, "12", this, position);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: items [headerItem, e1, e2] give types 1, 0, 0.
        Object item = items.get(position);
        if (item != null && item instanceof TypeEqualityMarker) {
            return 1;
        }
        return 0;
    }

    public EmotionAdapter(List<Object> items, CustomizeEmotionFragment fragment) {
        if (PatchProxy.applyVoidTwoRefs(items, fragment, this, EmotionAdapter.class, "1")) {
            return;
        }
        // items is assigned before refreshHeader because refreshHeader works on the field.
        // fragment is needed only later, by the check listener.
        this.items = items;

        refreshHeader();

        this.fragment = fragment;
    }

    /**
     * Makes index 0 agree with headerEnabled by editing the list in place. Enabled: [a, b] becomes
     * [header, a, b] and [] becomes [header]; a list already starting with the marker, or a null
     * list, is left as is. Disabled: [header, a] becomes [a]; otherwise nothing changes.
     */
    public final void refreshHeader() {
        if (PatchProxy.applyVoid(this, EmotionAdapter.class, "3")) {
            return;
        }
        if (headerEnabled) {
            if (!CollectionUtils.isEmpty(items) && !(items.get(0) instanceof TypeEqualityMarker)) {
                items.add(0, headerItem);
            } else if (items != null && CollectionUtils.isEmpty(items)) {
                items.add(headerItem);
            }
        } else {
            if (!CollectionUtils.isEmpty(items) && items.get(0) instanceof TypeEqualityMarker) {
                items.remove(0);
            }
        }
    }

    public void setItems(List<Object> items) {
        if (PatchProxy.applyVoidOneRefs(items, this, EmotionAdapter.class, "2")) {
            return;
        }
        // Replaces the field, then inserts or removes the header in the caller's own list, so the
        // caller sees that change too.
        this.items = items;
        refreshHeader();
    }

    /**
     * Builds an "image" form part. On API 30 (Build.VERSION_CODES.R) and above, it first looks the
     * path up in the external MediaStore images and, if a content uri is found, builds the part
     * from that uri with the activity context. Otherwise, and on older versions, it builds the
     * part from the file at the path.
     */
    public final MultipartBody.Part buildImagePart(String filePath) {
        Object applyOneRefs = PatchProxy.applyOneRefs(filePath, this, EmotionAdapter.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (MultipartBody.Part) applyOneRefs;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = ImageUtils.findMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePath);
            if (uri != null) {
                return MultipartUtils.fromUri("image", ActivityContext.getInstance().getContext(), uri);
            }
        }
        return MultipartUtils.fromFile("image", new File(filePath));
    }

    public final void submitItems(List<Object> newItems) {
        if (PatchProxy.applyVoidOneRefs(newItems, this, EmotionAdapter.class, "16")) {
            return;
        }
        // oldItems is taken before setItems replaces the field, so the diff compares against the
        // rows currently shown.
        List<Object> oldItems = ListUtils.copyOf(items);
        setItems(newItems);

        // newItems already holds the header, because refreshHeader edited that same list. When the
        // old list also had the header, that row matches across both lists instead of showing as
        // inserted.
        DiffUtil.calculateDiff(new DiffCallback(oldItems, newItems)).dispatchUpdatesTo(this);
    }

    private void pickNewImage() {
        if (PatchProxy.applyVoid(this, EmotionAdapter.class, "8")) {
            return;
        }
        // While EmotionStateManager reports busy, a message is shown and no picker opens. If no
        // image picker is configured, the click does nothing.
        if (EmotionStateManager.getInstance().isBusy()) {
            ServiceMessages.show(2131758543);
        } else if (EmotionManager.getInstance().getConfig().getImagePicker() != null) {
            EmotionManager.getInstance().getConfig().getImagePicker().pickImage(new CustomizeImageSelectCallback(this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object apply = PatchProxy.applyObjectInt(EmotionAdapter.class, "5", this, parent, viewType);
        if (apply != PatchProxyResult.class) {
            return (RecyclerView.ViewHolder) apply;
        }
        // Type 1 is the header marker (see getItemViewType); every other type inflates the emotion
        // cell layout. Rows are inflated with attachToRoot false, because RecyclerView attaches
        // them itself.
        if (viewType == 1) {
            return new OperationViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558753, parent, false));
        }
        return new EmotionViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558752, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.applyVoidObjectInt(EmotionAdapter.class, "6", this, holder, position)) {
            return;
        }
        // Only emotion rows are bound here; the operation cell's view and click handler are fully
        // set up in its holder.
        if (holder instanceof EmotionViewHolder) {
            EmotionInfo emotionInfo = (EmotionInfo) items.get(position);

            // 记录当前表情 id，在 onCheckedChanged 里使用
            holder.itemView.setTag(emotionInfo.mId);

            // When the small image url is empty, the thumbnail is not rebound.
            if (!CollectionUtils.isEmpty(emotionInfo.mEmotionImageSmallUrl)) {
                ((EmotionViewHolder) holder).thumbnail.bindUrl(emotionInfo.mEmotionImageSmallUrl);
            }

            // The tag must be set before setChecked, because setChecked fires EmotionCheckListener
            // when the state changes and the listener reads the id from that tag. The checked
            // state comes from selectedIds, so that callback re-adds or removes the same id and
            // leaves the list unchanged, though the fragment is still sent the count.
            if (editMode) {
                ((EmotionViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                ((EmotionViewHolder) holder).checkBox.setChecked(selectedIds.contains(emotionInfo.mId));
            } else {
                ((EmotionViewHolder) holder).checkBox.setVisibility(View.GONE);
            }
        }
    }

}
