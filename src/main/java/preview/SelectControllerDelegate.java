package preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.velbeno.gifshow.album.preview.MediaPreviewFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.album.preview.MediaListDispatcher;
import app.album.preview.ShareViewInfo;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import media.MediaItem;
import media.VideoMedia;
import model.AssetHolder;
import options.PreviewCallback;
import options.PreviewConfig;
import selection.SelectedItems;

/**
 * Keeps the album's selection within the page's limits and tells the dispatcher's listeners
 * about every change. A refused item puts its code and message in the state LiveData.
 */
public class SelectControllerDelegate {
    public static final int OK = 0;
    public static final int ERROR_MAX_COUNT = -1;
    public static final int ERROR_MAX_DURATION = -2;
    public static final int ERROR_EMPTY_FILE = -8;
    public static final int ERROR_FILE_DELETED = -9;

    public final AssetHolder holder;
    public final MediaListDispatcher dispatcher;
    public final SelectedItems<MediaItem> selectedList = new SelectedItems<>();
    public final MutableLiveData<Pair<Integer, String>> stateLiveData = new MutableLiveData<>();
    public List<? extends MediaItem> previewItems;

    public SelectControllerDelegate(AssetHolder holder, MediaListDispatcher dispatcher, int mask, DefaultConstructorMarker marker) {
        this.holder = holder;
        this.dispatcher = (mask & 2) != 0 ? new MediaListDispatcher() : dispatcher;
    }

    public SelectedItems<MediaItem> getSelectedList() {
        return selectedList;
    }

    public MutableLiveData<Pair<Integer, String>> getStateLiveData() {
        return stateLiveData;
    }

    public List<MediaItem> getItems() {
        return selectedList.getList();
    }

    /**
     * The summed duration of the selected items, in milliseconds.
     */
    public long getStartTime() {
        long total = 0;
        List<MediaItem> list = selectedList.getList();
        if (list != null) {
            for (MediaItem item : list) {
                total += item.getDuration();
            }
        }
        return total;
    }

    public int indexOfItem(MediaItem mediaItem) {
        List<MediaItem> list = selectedList.getList();
        return list != null ? list.indexOf(mediaItem) : -1;
    }

    public boolean isSelected(MediaItem mediaItem) {
        return indexOfItem(mediaItem) >= 0;
    }

    public Pair<Integer, MediaItem> findItemAt(int index) {
        MediaItem item = selectedList.get(index);
        return item != null ? new Pair<>(index, item) : null;
    }

    public void clearListeners() {
        dispatcher.clearListeners();
    }

    public void reset() {
        List<MediaItem> empty = new ArrayList<>();
        selectedList.setList(empty);
        dispatcher.notifySelectedListChanged(empty);
    }

    /**
     * The code and message for an item that may not be added now, or (0, null) when it may.
     */
    public Pair<Integer, String> validateMedia(MediaItem mediaItem) {
        AssetHolder.Config config = holder.getConfig();
        if (!(mediaItem instanceof VideoMedia)) {
            File file = new File(mediaItem.getPath());
            if (!file.exists()) {
                return new Pair<>(ERROR_FILE_DELETED, "File deleted: " + mediaItem.getPath());
            }
            if (file.length() == 0) {
                return new Pair<>(ERROR_EMPTY_FILE, "Empty file: " + mediaItem.getPath());
            }
        }
        List<MediaItem> list = selectedList.getList();
        int count = 0;
        if (list != null) {
            for (MediaItem item : list) {
                if (!(item instanceof VideoMedia)) {
                    count++;
                }
            }
        }
        if (count >= config.getMaxSelectCount()) {
            return new Pair<>(ERROR_MAX_COUNT, config.errorMessage != null ? config.errorMessage : "At most " + config.getMaxSelectCount() + " items");
        }
        if (getStartTime() + mediaItem.getDuration() > config.getMaxDuration()) {
            return new Pair<>(ERROR_MAX_DURATION, "Total duration exceeds " + config.getMaxDuration() / 1000 + " s");
        }
        return new Pair<>(OK, null);
    }

    public boolean canSelect(MediaItem mediaItem) {
        Pair<Integer, String> state = validateMedia(mediaItem);
        if (state.getFirst() != OK) {
            stateLiveData.setValue(state);
            return false;
        }
        return true;
    }

    /**
     * Adds the item unless it is already selected or refused; notify tells the dispatcher.
     */
    public boolean selectItem(MediaItem mediaItem, int position, boolean notify) {
        if (isSelected(mediaItem) || !canSelect(mediaItem)) {
            return false;
        }
        selectedList.add(mediaItem);
        if (notify) {
            dispatcher.onItemInserted(mediaItem, selectedList.getSize() - 1);
        }
        return true;
    }

    /**
     * Opens the preview over the fragment's page at index of items (the selection when null).
     */
    public void launchPreview(Fragment fragment, int index, List<? extends MediaItem> items, int source, ShareViewInfo shareViewInfo, PreviewCallback previewCallback, PreviewConfig previewConfig) {
        if (fragment.getActivity() == null) {
            return;
        }
        previewItems = items != null ? items : getItems();
        MediaPreviewFragment previewFragment = new MediaPreviewFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("source", source);
        previewFragment.setArguments(args);
        fragment.getParentFragmentManager().beginTransaction().add(android.R.id.content, previewFragment).addToBackStack(null).commitAllowingStateLoss();
    }
}
