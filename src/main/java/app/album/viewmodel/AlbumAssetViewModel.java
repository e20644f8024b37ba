/*
 * Backs an album picker screen. It holds the screen's LiveData and RxJava subjects, forwards the
 * PreviewViewModel selection calls to a SelectControllerDelegate (several of them run the
 * delegate's logic inline), loads and filters media per tab through MediaLoader, and builds the
 * result when the user confirms. Selection state lives in the delegate's SelectedItems, while the
 * bubble counters, the current album and the Rx disposables live here. startPreload relies on the
 * loader that ensureLoader creates, and onCleared undoes the listener and preload those two set
 * up. Nearly every method first hands its arguments to PatchProxy; when the reply is not the
 * PatchProxyResult.class sentinel (or is true for the void forms), that reply replaces the
 * method's own body.
 */
package app.album.viewmodel;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.JvmOverloads;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import album.AlbumPathFilter;
import album.AlbumTabStripProvider;
import album.AlbumViewListener;
import album.BadMediaChecker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;
import com.velbeno.gifshow.album.selected.SelectedContainer;
import com.velbeno.gifshow.album.vm.viewdata.DataType;
import com.velbeno.gifshow.base.livedata.UpdateType;
import com.velbeno.utility.Log;

import core.AlbumStatistics;
import app.album.core.DisplayUtils;
import app.album.core.MediaUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import loader.MediaLoader;
import loader.MediaLoaderFactory;

import media.Album;
import media.LocalMedia;
import media.VideoMedia;

import model.AssetHolder;
import media.MediaItem;

import options.PreviewCallback;
import options.PreviewConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.album.preview.MediaListDispatcher;
import app.album.preview.MediaListListener;
import app.album.preview.PreviewViewModel;
import preview.SelectControllerDelegate;
import app.album.preview.ShareViewInfo;

import albumsdk.AlbumSdkInner;

import selection.SelectedItems;
import selection.SelectedItemsState;

import toast.ServiceMessages;

import util.CollectionUtils;

/**
 * Every PreviewViewModel call ends in selectController, so a preview screen and the grid see the
 * same selection. Removals, moves and whole-list changes are reported through the controller's
 * dispatcher to each registered MediaListListener.
 */
public final class AlbumAssetViewModel extends ViewModel implements PreviewViewModel {
    public final SliderState sliderState = new SliderState();

    public SliderState getSliderState() {
        return sliderState;
    }

    /**
     * Non-null and undisposed while a file-existence check runs, and checkFilesExist starts
     * nothing new in that state. Both result consumers dispose it and set it back to null when
     * they finish.
     */
    public Disposable absentCheckDisposable;
    /**
     * Set to true as the last flag in the constructor, so it reads true for any constructed
     * instance.
     */
    public boolean initialized;
    @Nullable
    public MediaLoader mediaLoader;
    /**
     * Non-null and undisposed while startPreload's subscription runs, which is exactly what
     * isPreloading tests. PreloadCompleteAction and onCleared dispose it and reset it to null, so
     * a later startPreload can start a new load.
     */
    public Disposable preloadDisposable;
    public final ControllerListener controllerListener;
    /**
     * Paths whose bubble the user closed. closeBubble only ever adds to it, and shouldShowBubble
     * looks paths up here.
     */
    public final HashSet<String> closedBubblePaths;
    @NotNull
    public final Lazy currentAlbumHolder;
    @Nullable
    public List<? extends AlbumTabStripProvider> selectedItems;
    @Nullable
    public AlbumPathFilter albumSelectListener;
    public boolean videoPreview;
    public boolean multiSelectEnabled;
    /**
     * Item shown in the preview. prepareResult falls back to it as a one-item result when nothing
     * is selected and editing is supported.
     */
    @Nullable
    public MediaItem currentMedia;
    @Nullable
    public Integer pendingTabType;
    public Disposable shareDisposable;
    @NotNull
    public final MutableLiveData<Boolean> visibleLive;
    @NotNull
    public final MutableLiveData<Boolean> enabledLive;
    /**
     * Built as a SheetParams from this view model, the holder and the config's preview-enabled
     * flag, instead of as a plain MutableLiveData.
     */
    @NotNull
    public final MutableLiveData<Boolean> selectEnabled;
    @NotNull
    public final MutableLiveData<Boolean> completeEnabled;
    @NotNull
    public final MutableLiveData<Boolean> hasSelectionLive;
    @NotNull
    public AssetHolder holder;
    @NotNull
    public MutableLiveData<Integer> selectedTabPosition;
    /**
     * Created empty in the constructor; within this class it is reached only through its getter.
     */
    @NotNull
    public final HashMap<String, Boolean> checkStateMap;
    /**
     * Target of almost every PreviewViewModel method. It owns the selected list, the dispatcher
     * and its own holder reference.
     */
    public final SelectControllerDelegate selectController;
    @NotNull
    public final MutableLiveData<Integer> currentTabType;
    @NotNull
    public final MutableLiveData<String> searchKeyword;
    @NotNull
    public PublishSubject<Integer> intSubject;
    @NotNull
    public PublishSubject<ShareViewInfo> shareInfoSubject;
    @NotNull
    public PublishSubject<Object> anySubject;
    @NotNull
    public PublishSubject<Integer> indexSubject;
    /**
     * Starts at 0 and is raised by one on every closeBubble call, including repeat closes of the
     * same path. At 5 or more, shouldShowBubble returns true for any non-empty path.
     */
    public final MutableLiveData<Integer> bubbleCloseCount;
    @NotNull
    public final MutableLiveData<Float> progressLive;
    /**
     * Created without an initial value, so observers get nothing until a value is set.
     */
    @NotNull
    public final LiveData<Boolean> bubbleVisibleLive;

    public final boolean isInitialized() {
        return this.initialized;
    }

    @Nullable
    public final MediaItem getCurrentMedia() {
        return this.currentMedia;
    }

    @NotNull
    public final MutableLiveData<String> getSearchKeyword() {
        return this.searchKeyword;
    }

    @NotNull
    public final MutableLiveData<Integer> getCurrentTabType() {
        return this.currentTabType;
    }

    @NotNull
    public final HashMap<String, Boolean> getCheckStateMap() {
        return this.checkStateMap;
    }

    public final boolean isMultiSelectEnabled() {
        return this.multiSelectEnabled;
    }

    @NotNull
    public final MutableLiveData<Float> getProgressLive() {
        return this.progressLive;
    }

    @NotNull
    public final LiveData<Integer> getBubbleCloseCount() {
        return this.bubbleCloseCount;
    }

    /**
     * Returns the controller's message for an item it rejects, or the controller's second value as
     * is. prepareResult treats a non-null result as an error: it shows it as a toast and cancels
     * the confirm.
     */
    @Nullable
    public final String validateMedia(@NotNull MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, AlbumAssetViewModel.class, "23");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkParameterIsNotNull(mediaItem, "item");
        // The pair carries a numeric code and a message. Codes -9 and -8 are also reported through
        // AlbumStatistics.reportDeleted with the item's duration, before the message is returned.
        Pair<Integer, String> state = this.selectController.validateMedia(mediaItem);
        int intValue = state.getFirst().intValue();
        if (intValue == -9 || intValue == -8) {
            AlbumStatistics.reportDeleted(false, mediaItem.getDuration());
        }
        return state.getSecond();
    }

    /** Whether the album (folder) list is shown over the grid. */
    public final MutableLiveData<Boolean> albumListShown = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getAlbumListShown() {
        return albumListShown;
    }

    @NotNull
    public final MutableLiveData<Boolean> getCompleteEnabled() {
        return this.completeEnabled;
    }

    @NotNull
    public final AssetHolder getHolder() {
        return this.holder;
    }

    @NotNull
    public final MutableLiveData<Boolean> getEnabledLive() {
        return this.enabledLive;
    }

    @NotNull
    public final MutableLiveData<Boolean> getHasSelectionLive() {
        return this.hasSelectionLive;
    }

    @NotNull
    public final MutableLiveData<Integer> getSelectedTabPosition() {
        return this.selectedTabPosition;
    }

    @NotNull
    public final MutableLiveData<Boolean> getSelectEnabled() {
        return this.selectEnabled;
    }

    @NotNull
    public final LiveData<Boolean> getBubbleVisibleLive() {
        return this.bubbleVisibleLive;
    }

    /**
     * Maps position in the selected items to an index in the current tab's filtered list, or -1
     * when that item is absent.
     */
    public final int indexOfTabItem(int position) {
        // The integer-argument form of the PatchProxy check; a non-sentinel reply is unboxed and
        // returned as the index.
        Object applyInt = PatchProxy.applyInt(AlbumAssetViewModel.class, "19", this, position);
        if (applyInt != PatchProxyResult.class) {
            return ((Number) applyInt).intValue();
        }
        // currentTabType starts with no value, so it must be set before this call or it throws.
        // items.get(position) also throws when position is out of range.
        Integer value = this.currentTabType.getValue();
        if (value == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(value, "currentTabType.value!!");
        List<LocalMedia> filterTabItems = filterTabItems(value.intValue(), this.searchKeyword.getValue());
        if (filterTabItems != null) {
            // When getItems returns null the lookup is for null, which gives -1 unless the
            // filtered list holds a null entry.
            List<MediaItem> items = getItems();
            return CollectionsKt.indexOf(filterTabItems, items != null ? items.get(position) : null);
        }
        return -1;
    }

    @NotNull
    public final MutableLiveData<Boolean> getVisibleLive() {
        return this.visibleLive;
    }

    /**
     * Idempotent: the loader is built once, for the holder's default tab type with no keyword, and
     * controllerListener is attached only at that moment.
     */
    public final void ensureLoader() {
        if (PatchProxy.applyVoid(this, AlbumAssetViewModel.class, "10")) {
            return;
        }
        if (this.mediaLoader == null) {
            MediaLoader create = MediaLoaderFactory.create(this.holder.getDefaultTabType(), null, this.holder.getConfig());
            create.addListener(this.controllerListener);
            this.mediaLoader = create;
        }
    }

    /**
     * True only while a preload subscription exists and has not been disposed. A null field or a
     * disposed subscription both mean idle.
     */
    public final boolean isPreloading() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The inner null check is already ruled out by the outer one and only mirrors Kotlin's
        // non-null assertion.
        Disposable disposable = this.preloadDisposable;
        if (disposable != null) {
            if (disposable == null) {
                Intrinsics.throwNpe();
            }
            if (!disposable.isDisposed()) {
                return true;
            }
        }
        return false;
    }

    public final boolean canPreview() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "20");
        // Reads the config flag on every call, so a changed config takes effect without rebuilding
        // the view model.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.holder.getConfig().isPreviewEnabled();
    }

    public final void setCurrentMedia(@Nullable MediaItem mediaItem) {
        this.currentMedia = mediaItem;
    }

    public final void setVideoPreview(boolean enabled) {
        this.videoPreview = enabled;
    }

    @JvmOverloads
    @Nullable
    public final List<LocalMedia> filterTabItems(int i4, @Nullable String keyword) {
        Object applyIntObject = PatchProxy.applyIntObject(AlbumAssetViewModel.class, "15", this, i4, keyword);
        if (applyIntObject != PatchProxyResult.class) {
            return (List) applyIntObject;
        }
        Integer tabType = i4;
        Object apply = PatchProxy.applyTwoRefs(keyword, tabType, this, AlbumAssetViewModel.class, "12");
        // Because tabType is boxed from the int argument, the loader is created with i4 as its tab
        // type; the keyword goes to the loader as its second argument.
        List loadItems = apply != PatchProxyResult.class ? (List) apply
                : MediaLoaderFactory.create(tabType != null ? tabType.intValue()
                : keyword != null && keyword.length() > 0 && !Intrinsics.areEqual(keyword, "tab_all") ? 3 : this.holder.getDefaultTabType(), keyword, this.holder.getConfig()).loadItems();
        ArrayList arrayList = new ArrayList();
        for (Object obj : loadItems) {
            LocalMedia localMedia = (LocalMedia) obj;
            FileManagerDelegateImpl fileManagerDelegateImpl = FileManagerDelegateImpl.INSTANCE;
            Object applyObjectInt = PatchProxy.applyObjectInt(FileManagerDelegateImpl.class, "2", fileManagerDelegateImpl, localMedia, i4);
            boolean booleanValue;
            if (applyObjectInt != PatchProxyResult.class) {
                booleanValue = ((Boolean) applyObjectInt).booleanValue();
            } else {
                Intrinsics.checkParameterIsNotNull(localMedia, "item");
                // Tab 0 keeps types 1 and 2 only. For example, a type-0 item is dropped in tab 0,
                // kept in tab 1 and kept in tabs 2 to 4. A tab number outside 0 to 4, such as 5,
                // fails every test and drops all items.
                if (i4 != 0) {
                    // tabs 2, 3 and 4 accept every type, tab 1 only type 0
                    booleanValue = i4 != 1 ? i4 == 2 || i4 == 3 || i4 == 4 : localMedia.type == 0;
                } else {
                    int type = localMedia.type;
                    booleanValue = type == 1 || type == 2;
                }
            }
            boolean keep = false;
            if (booleanValue) {
                // Read on every item. With no album set, isInAlbum receives null as the album
                // info.
                Album album = getCurrentAlbum().getValue();
                if (fileManagerDelegateImpl.isInAlbum(localMedia, album != null ? album.getAlbumInfo() : null)) {
                    keep = true;
                }
            }
            if (keep) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Nullable
    @JvmOverloads
    public final LocalMedia getItemAt(int tabType, int index, @Nullable String keyword) {
        Object applyIntIntObject = PatchProxy.applyIntIntObject(AlbumAssetViewModel.class, "17", this, tabType, index, keyword);
        if (applyIntIntObject != PatchProxyResult.class) {
            return (LocalMedia) applyIntIntObject;
        }
        List<LocalMedia> filterTabItems = filterTabItems(tabType, keyword);
        if (filterTabItems != null) {
            List<LocalMedia> list = true == (index >= 0 && index <= filterTabItems.size() - 1) ? filterTabItems : null;
            if (list != null) {
                return list.get(index);
            }
            return null;
        }
        return null;
    }

    @Override
    public void addListener(@NotNull MediaListListener mediaListListener) {
        if (PatchProxy.applyVoidOneRefs(mediaListListener, this, AlbumAssetViewModel.class, "64")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(mediaListListener, "listener");
        SelectControllerDelegate controller = this.selectController;
        if (!PatchProxy.applyVoidOneRefs(mediaListListener, controller, SelectControllerDelegate.class, "29")) {
            MediaListDispatcher dispatcher = controller.dispatcher;
            if (!PatchProxy.applyVoidOneRefs(mediaListListener, dispatcher, MediaListDispatcher.class, "2")) {
                dispatcher.getListeners().add(mediaListListener);
            }
        }
    }

    @Override
    public void clearListeners() {
        if (PatchProxy.applyVoid(this, AlbumAssetViewModel.class, "55")) {
            return;
        }
        this.selectController.clearListeners();
    }

    @Override
    public boolean containsItem(@NotNull MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, AlbumAssetViewModel.class, "70");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkParameterIsNotNull(mediaItem, "item");
        SelectControllerDelegate controller = this.selectController;
        Object result = PatchProxy.applyOneRefs(mediaItem, controller, SelectControllerDelegate.class, "7");
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = ((Boolean) result).booleanValue();
        } else {
            Log.g("AlbumSelectControllerImpl", "toggleSelect() called with: item = [" + mediaItem + "]");
            if (!controller.isSelected(mediaItem)) {
                Log.g("AlbumSelectControllerImpl", "toggleSelect: add it");
                booleanValue = controller.canSelect(mediaItem);
            } else {
                booleanValue = false;
            }
        }
        return booleanValue;
    }

    @Override
    @Nullable
    public List<MediaItem> getItems() {
        // Returns the controller's current selection list, which may be null. prepareResult and
        // the file-check consumers replace null with an empty list or a size of 0.
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "61");
        return apply != PatchProxyResult.class ? (List) apply : this.selectController.getItems();
    }

    @Override
    public long getStartTime() {
        // hasSelection compares the controller's value from this call with the config's maximum
        // duration.
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "59");
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : this.selectController.getStartTime();
    }

    @Override
    public int indexOfItem(@Nullable MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, AlbumAssetViewModel.class, "60");
        return applyOneRefs != PatchProxyResult.class ? ((Number) applyOneRefs).intValue() : this.selectController.indexOfItem(mediaItem);
    }

    @Override
    @Nullable
    public String getTitle() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "58");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        SelectControllerDelegate controller = this.selectController;
        Object result = PatchProxy.apply(controller, SelectControllerDelegate.class, "21");
        String path;
        if (result != PatchProxyResult.class) {
            path = (String) result;
        } else {
            List<MediaItem> list = controller.getSelectedList().getList();
            if (list != null) {
                MediaItem mediaItem = CollectionsKt.firstOrNull(list);
                if (mediaItem != null) {
                    return mediaItem.getPath();
                }
            }
            path = null;
        }
        return path;
    }

    @Override
    public void onCleared() {
        if (PatchProxy.applyVoid(this, AlbumAssetViewModel.class, "45")) {
            return;
        }
        super.onCleared();
        Log.g("AlbumAssetViewModel", "onCleared called");
        this.selectController.clearListeners();
        MediaLoader loader = this.mediaLoader;
        if (loader != null) {
            loader.removeListener(this.controllerListener);
        }
        Disposable disposable = this.preloadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.preloadDisposable = null;
    }

    /**
     * A null activity counts as no permission. Otherwise the WRITE_EXTERNAL_STORAGE check goes to
     * the SDK's permission helper.
     */
    public final boolean hasStoragePermission(@Nullable Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, this, AlbumAssetViewModel.class, "32");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (activity == null) {
            return false;
        }
        return AlbumSdkInner.INSTANCE.getPermissions().checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @NotNull
    public final PublishSubject<ShareViewInfo> getShareInfoSubject() {
        return this.shareInfoSubject;
    }

    @Override
    @NotNull
    public MutableLiveData<Pair<Integer, String>> getStateLiveData() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "51");
        return apply != PatchProxyResult.class ? (MutableLiveData) apply : this.selectController.getStateLiveData();
    }

    @NotNull
    public final MutableLiveData<Album> getCurrentAlbum() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "2");
        if (apply != PatchProxyResult.class) {
            return (MutableLiveData) apply;
        }
        return (MutableLiveData) this.currentAlbumHolder.getValue();
    }

    /**
     * Logs the album name and publishes it with setValue, which LiveData permits only on the main
     * thread. Tab filtering uses the new album from the next call on.
     */
    public final void setCurrentAlbum(@NotNull Album album) {
        if (PatchProxy.applyVoidOneRefs(album, this, AlbumAssetViewModel.class, "34")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(album, "album");
        Log.g("AlbumAssetViewModel", "setCurrentAlbum() called with: currentAlbum = [" + album.getName() + ']');
        getCurrentAlbum().setValue(album);
    }

    @Override
    @Nullable
    public Pair<Integer, MediaItem> findItemAt(int index) {
        Object applyInt = PatchProxy.applyInt(AlbumAssetViewModel.class, "57", this, index);
        return applyInt != PatchProxyResult.class ? (Pair) applyInt : this.selectController.findItemAt(index);
    }

    @Override
    public boolean isSelected(@NotNull MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, AlbumAssetViewModel.class, "65");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkParameterIsNotNull(mediaItem, "item");
        return this.selectController.isSelected(mediaItem);
    }

    @Override
    public boolean isFullscreen() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "67");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        SelectControllerDelegate controller = this.selectController;
        Object result = PatchProxy.apply(controller, SelectControllerDelegate.class, "20");
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = ((Boolean) result).booleanValue();
        } else {
            boolean removeAbsent = controller.holder.getPageInfo().isRemoveAbsent();
            booleanValue = false;
            if (!removeAbsent) {
                List<MediaItem> selected = controller.getSelectedList().getList();
                List<MediaItem> badItems;
                if (selected != null) {
                    // The bad items are copied into their own list first, so removing them from
                    // the selection does not change the list being iterated.
                    badItems = new ArrayList<>();
                    for (MediaItem mediaItem : selected) {
                        if (controller.holder.getConfig().getBadMediaChecker().isBadMediaInfo(mediaItem)) {
                            badItems.add(mediaItem);
                        }
                    }
                } else {
                    badItems = null;
                }
                if (badItems != null) {
                    List<MediaItem> toRemove = null;
                    if (!badItems.isEmpty()) {
                        toRemove = badItems;
                    }
                    if (toRemove != null) {
                        // Each index is read before its removal, so the dispatcher gets the old
                        // position. For example, with selection [A, B, C] and B flagged, B's index
                        // 1 is read, B is removed, notifyItemRemoved(B, 1) fires and the method
                        // returns true.
                        for (MediaItem mediaItem : toRemove) {
                            int index = controller.indexOfItem(mediaItem);
                            controller.getSelectedList().remove(mediaItem);
                            controller.dispatcher.notifyItemRemoved(mediaItem, index);
                            Log.g("AlbumSelectControllerImpl", "filterUnExistSelectedFiles: remove " + mediaItem);
                            booleanValue = true;
                        }
                        return booleanValue;
                    }
                }
            }
            booleanValue = false;
        }
        return booleanValue;
    }

    @Override
    public boolean isPreviewing() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "62");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        SelectControllerDelegate controller = this.selectController;
        Object result = PatchProxy.apply(controller, SelectControllerDelegate.class, "22");
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = ((Boolean) result).booleanValue();
        } else {
            List<MediaItem> list = controller.getSelectedList().getList();
            if (list != null && !list.isEmpty()) {
                for (MediaItem mediaItem : list) {
                    if (mediaItem.isVideoType()) {
                        return true;
                    }
                }
            }
            booleanValue = false;
        }
        return booleanValue;
    }

    /**
     * Removes the item at position and notifies the dispatcher and then each non-null select
     * listener. It returns false when there is no item at position or the removal fails.
     */
    @Override
    public boolean isPositionValid(int position) {
        Object applyInt = PatchProxy.applyInt(AlbumAssetViewModel.class, "66", this, position);
        if (applyInt != PatchProxyResult.class) {
            return ((Boolean) applyInt).booleanValue();
        }
        SelectControllerDelegate controller = this.selectController;
        Object result = PatchProxy.applyInt(SelectControllerDelegate.class, "5", controller, position);
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = ((Boolean) result).booleanValue();
        } else {
            // Reads the item before removing it, so that the dispatcher and the select listeners
            // receive the removed object together with its former position.
            MediaItem mediaItem = controller.getSelectedList().get(position);
            if (mediaItem != null) {
                if (controller.getSelectedList().removeAt(position)) {
                    Log.g("AlbumSelectControllerImpl", "removeSelectItem: has exist remove it");
                    controller.dispatcher.notifyItemRemoved(mediaItem, position);
                    // Select listeners are notified after the dispatcher, and a null entry in the
                    // holder's listener list is skipped.
                    for (IAlbumMainFragment.SelectListener selectListener : controller.holder.getSelectListeners()) {
                        if (selectListener != null) {
                            selectListener.onItemUnselected(mediaItem);
                        }
                    }
                    return true;
                }
                Log.d("AlbumSelectControllerImpl", "removeSelectItem: cant find item " + mediaItem);
            }
            booleanValue = false;
        }
        return booleanValue;
    }

    /**
     * Returns false for a null or empty path. Otherwise it returns true once five or more bubbles
     * have been closed, whatever the path, and below that only for a path already in
     * closedBubblePaths. For example, with the count at 5, a never-closed path still gives true.
     */
    public final boolean shouldShowBubble(@Nullable String path) {
        Object applyOneRefs = PatchProxy.applyOneRefs(path, this, AlbumAssetViewModel.class, "49");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (path == null || path.length() == 0) {
            return false;
        }
        Integer value = this.bubbleCloseCount.getValue();
        if (value == null) {
            value = 0;
        }
        Intrinsics.checkExpressionValueIsNotNull(value, "previewBubbleCloseCount.value ?: 0");
        // The limit compares the close count, not the number of distinct paths, so closing one
        // path five times reaches it as well.
        if (value.intValue() >= 5) {
            Log.g("AlbumAssetViewModel", "reach max close limit...." + path);
            return true;
        }
        boolean contains = this.closedBubblePaths.contains(path);
        Log.g("AlbumAssetViewModel", "item has been closed=" + contains + "...." + path);
        return contains;
    }

    @Override
    public boolean canSelect(@NotNull MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, AlbumAssetViewModel.class, "53");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkParameterIsNotNull(mediaItem, "item");
        return this.selectController.canSelect(mediaItem);
    }

    /**
     * Null or empty paths are ignored. Otherwise the path joins the closed set and the count rises
     * by one even when the path was already closed. For example, closing "a" twice gives a count
     * of 2 with one path stored.
     */
    public final void closeBubble(@Nullable String path) {
        if (PatchProxy.applyVoidOneRefs(path, this, AlbumAssetViewModel.class, "50")) {
            return;
        }
        if (path == null || path.length() == 0) {
            return;
        }
        Integer value = this.bubbleCloseCount.getValue();
        if (value == null) {
            value = 0;
        }
        Intrinsics.checkExpressionValueIsNotNull(value, "previewBubbleCloseCount.value ?: 0");
        int intValue = value.intValue() + 1;
        this.closedBubblePaths.add(path);
        Log.g("AlbumAssetViewModel", "close bubble, count=" + intValue + ", path=" + path);
        this.bubbleCloseCount.setValue(Integer.valueOf(intValue));
    }

    @Override
    public void removeListener(@NotNull MediaListListener mediaListListener) {
        if (PatchProxy.applyVoidOneRefs(mediaListListener, this, AlbumAssetViewModel.class, "71")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(mediaListListener, "listener");
        SelectControllerDelegate controller = this.selectController;
        if (!PatchProxy.applyVoidOneRefs(mediaListListener, controller, SelectControllerDelegate.class, "30")) {
            MediaListDispatcher dispatcher = controller.dispatcher;
            if (!PatchProxy.applyVoidOneRefs(mediaListListener, dispatcher, MediaListDispatcher.class, "3")) {
                dispatcher.getListeners().remove(mediaListListener);
            }
        }
    }

    @Override
    public void reset() {
        if (PatchProxy.applyVoid(this, AlbumAssetViewModel.class, "56")) {
            return;
        }
        this.selectController.reset();
    }

    @Override
    public boolean hasSelection() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "63");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        SelectControllerDelegate controller = this.selectController;
        Object result = PatchProxy.apply(controller, SelectControllerDelegate.class, "13");
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = ((Boolean) result).booleanValue();
        } else {
            Object countResult = PatchProxy.apply(controller, SelectControllerDelegate.class, "15");
            boolean reachedMaxCount;
            if (countResult != PatchProxyResult.class) {
                reachedMaxCount = ((Boolean) countResult).booleanValue();
            } else {
                List<MediaItem> selected = controller.getSelectedList().getList();
                int size;
                if (selected != null) {
                    // VideoMedia entries are left out of the count. For example, with
                    // maxSelectCount 9, nine photos plus one VideoMedia count as 9, which reaches
                    // the limit.
                    List<MediaItem> realItems = new ArrayList<>();
                    for (MediaItem mediaItem : selected) {
                        if (!(mediaItem instanceof VideoMedia)) {
                            realItems.add(mediaItem);
                        }
                    }
                    size = realItems.size();
                } else {
                    size = 0;
                }
                reachedMaxCount = size >= controller.holder.getConfig().getMaxSelectCount();
            }
            if (!reachedMaxCount) {
                Object durationResult = PatchProxy.apply(controller, SelectControllerDelegate.class, "16");
                boolean reachedMaxDuration;
                if (durationResult != PatchProxyResult.class) {
                    reachedMaxDuration = ((Boolean) durationResult).booleanValue();
                } else {
                    long duration = controller.getStartTime();
                    // In tolerant mode the limit counts as reached when less than one second
                    // remains. For example, with a maximum of 60000 and 59500 used, 500 < 1000, so
                    // it is reached. In strict mode it is reached only when the used value exceeds
                    // the maximum.
                    reachedMaxDuration = controller.holder.getPageInfo().isDurationTolerant()
                            ? controller.holder.getConfig().getMaxDuration() - duration < 1000.0F
                            : duration > controller.holder.getConfig().getMaxDuration();
                }
                if (!reachedMaxDuration) {
                    return true;
                }
            }
            booleanValue = false;
        }
        return booleanValue;
    }

    @Override
    public void moveItem(int from, int to) {
        if (PatchProxy.applyVoidIntInt(AlbumAssetViewModel.class, "69", this, from, to)) {
            return;
        }
        SelectControllerDelegate controller = this.selectController;
        if (!PatchProxy.applyVoidIntInt(SelectControllerDelegate.class, "12", controller, from, to)) {
            Log.b("AlbumSelectControllerImpl", "swapSelectItem() called with: from = [" + from + "], to = [" + to + "]");
            // Only from >= 0 and to < size are checked. A from beyond the size or a negative to
            // still reaches Collections.swap, which throws IndexOutOfBoundsException.
            if (from >= 0 && to < controller.getSelectedList().getSize()) {
                SelectedItems<MediaItem> selected = controller.getSelectedList();
                if (!PatchProxy.applyVoidIntInt(SelectedItems.class, "9", selected, from, to)) {
                    SelectedItemsState state = selected.getValue();
                    // The swap details are stored on the state so that observers can tell a SWAP
                    // apart from other updates. When the state is null, notifyChanged still runs.
                    if (state != null && !PatchProxy.applyVoidIntInt(SelectedItemsState.class, "6", state, from, to)) {
                        Collections.swap(state.items, from, to);
                        state.setFromIndex(from);
                        state.toIndex = to;
                        state.setUpdateType(UpdateType.SWAP);
                    }
                    selected.notifyChanged();
                }
                controller.dispatcher.notifyItemMoved(from, to);
            } else {
                Log.d("AlbumSelectControllerImpl", "swapSelectItem: wrong args");
            }
        }
    }

    /**
     * Forwards only LocalMedia items, with the page id, to the view listener. Other MediaItem
     * types, or a missing listener, do nothing.
     */
    public final void notifyItemSelected(@NotNull MediaItem mediaItem) {
        if (PatchProxy.applyVoidOneRefs(mediaItem, this, AlbumAssetViewModel.class, "31")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(mediaItem, "item");
        if (mediaItem instanceof LocalMedia) {
            AlbumViewListener viewListener = this.holder.getViewListener();
            if (viewListener != null) {
                viewListener.onPreviewItem((LocalMedia) mediaItem, this.holder.getPageInfo().getPageId());
            }
        }
    }

    /**
     * Confirms the selection through the view listener. A null list from prepareResult means that
     * the confirm was rejected or already finished there, so nothing more happens.
     */
    public final void onFinishSelect(@NotNull Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, AlbumAssetViewModel.class, "36")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Pair<List<MediaItem>, Boolean> prepareResult = prepareResult(fragment);
        if (prepareResult.getFirst() == null) {
            return;
        }
        // The source name is passed on only when the holder has one and the fragment is still
        // added; in every other case an empty string is sent.
        String sourceName = this.holder.getActionInfo().getSourceName();
        if (sourceName != null) {
            String addedSourceName = fragment.isAdded() ? sourceName : null;
            if (addedSourceName == null) {
                addedSourceName = "";
            }
            sourceName = addedSourceName;
        } else {
            sourceName = "";
        }
        AlbumViewListener viewListener = this.holder.getViewListener();
        if (viewListener != null) {
            viewListener.onConfirmSelection(prepareResult.getFirst(), prepareResult.getSecond().booleanValue(), this.holder.getPageInfo().getPageId(), this.holder.getActionInfo().getSourceType(), sourceName);
        }
    }

    @NotNull
    public final Pair<List<MediaItem>, Boolean> prepareResult(@NotNull Fragment fragment) {
        Object applyOneRefs = PatchProxy.applyOneRefs(fragment, this, AlbumAssetViewModel.class, "37");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Pair) applyOneRefs;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        List<MediaItem> items = getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        List<MediaItem> list = items;
        // The flag starts as true when no selected item is a video; the single-item fallback below
        // overrides it.
        boolean z8 = !isPreviewing();
        String subPage = "";
        String page;
        // With editing supported, the statistic page names are set only when a preview item
        // exists; otherwise both stay empty.
        if (this.holder.getPreviewFlags().isSupportsEditing()) {
            MediaItem current = this.currentMedia;
            page = current != null ? "PHOTO_PREVIEW" : "";
            if (current != null) {
                subPage = "PRODUCE_NEXT_EDIT";
            }
            // With nothing selected, the current preview item becomes a one-item result, but only
            // after it passes validateMedia and the file-existence check. In that case the flag
            // becomes true unless the item's data type is VIDEO.
            if (list.isEmpty()) {
                if (this.currentMedia != null) {
                    MediaItem mediaItem = this.currentMedia;
                    if (mediaItem == null) {
                        Intrinsics.throwNpe();
                    }
                    String validateMedia = validateMedia(mediaItem);
                    if (validateMedia != null) {
                        ServiceMessages.showToast(validateMedia);
                        return new Pair<>(null, Boolean.FALSE);
                    }
                    List<MediaItem> singleList = new ArrayList<>();
                    list = singleList;
                    MediaItem mediaItem2 = this.currentMedia;
                    if (mediaItem2 == null) {
                        Intrinsics.throwNpe();
                    }
                    singleList.add(mediaItem2);
                    // The existence check stops at the first item whose file is missing. Here the
                    // list has exactly one item, so that item decides the result.
                    Object existResult = PatchProxy.applyOneRefs(list, null, MediaUtils.class, "15");
                    boolean allExist;
                    if (existResult != PatchProxyResult.class) {
                        allExist = ((Boolean) existResult).booleanValue();
                    } else {
                        Intrinsics.checkParameterIsNotNull(list, "medias");
                        allExist = true;
                        for (MediaItem media : list) {
                            if (!MediaUtils.fileExists(media)) {
                                allExist = false;
                                break;
                            }
                        }
                    }
                    if (!allExist) {
                        ServiceMessages.showToastRes(2131761457);
                        return new Pair<>(null, Boolean.FALSE);
                    }
                    MediaItem mediaItem3 = this.currentMedia;
                    if (mediaItem3 == null) {
                        Intrinsics.throwNpe();
                    }
                    z8 = mediaItem3.getDataType() != DataType.VIDEO;
                }
            }
        } else {
            page = "";
            subPage = "";
        }
        // The copy without VideoMedia entries drives the button type and the minimum-count check
        // only; the returned list still contains them.
        List<MediaItem> arrayList = new ArrayList<>();
        for (MediaItem obj : list) {
            if (!(obj instanceof VideoMedia)) {
                arrayList.add(obj);
            }
        }
        boolean isEmpty = arrayList.isEmpty();
        String str4 = "abled";
        // "unabled" when no item other than VideoMedia is chosen, "abled" otherwise. Neither
        // string is empty, so the fallback on the next line never applies.
        String buttonType = isEmpty ? "unabled" : str4;
        Map hashMap = new HashMap();
        hashMap.put("button_type", buttonType.length() == 0 ? str4 : buttonType);
        // The full-screen flag is reported only when the setting is on and the caller is an
        // AlbumFragment; a missing container reports "false".
        if (this.holder.getSettings().isFullScreen() && (fragment instanceof AlbumFragment)) {
            SelectedContainer container = ((AlbumFragment) fragment).getSelectedContainer();
            hashMap.put("is_full_screen", String.valueOf(container != null && container.fullScreen));
        }
        if (!PatchProxy.applyVoidFourRefs(page, "click_next", subPage, hashMap, null, AlbumStatistics.class, "5")) {
            AlbumStatistics.reportClick(406, "click_next", null, hashMap, page, subPage);
        }
        Object allowResult = PatchProxy.applyOneRefs(arrayList, this, AlbumAssetViewModel.class, "38");
        boolean allowConfirm;
        if (allowResult != PatchProxyResult.class) {
            allowConfirm = ((Boolean) allowResult).booleanValue();
        } else {
            int minSelectedCount = this.holder.getConfig().getMinSelectedCount();
            Log.b("AlbumAssetViewModel", "minSelectedCount=" + minSelectedCount + ", selectedMediaList.size=" + arrayList.size());
            // For example, with minSelectedCount 2 and one photo chosen, 1 >= 2 fails, so the
            // toast below is shown and (null, false) is returned.
            allowConfirm = arrayList.size() >= minSelectedCount;
        }
        if (!allowConfirm) {
            // The message falls back in order: the config's errorMessage, then the settings'
            // defaultTitle, then a string resource.
            String message = this.holder.getConfig().errorMessage;
            if (message == null && (message = this.holder.getSettings().defaultTitle) == null) {
                message = DisplayUtils.getStringById(2131761443);
            }
            ServiceMessages.showToast(message);
            return new Pair<>(null, Boolean.FALSE);
        }
        // In finish-on-confirm mode the result is delivered here and (null, false) is returned, so
        // onFinishSelect does not confirm it a second time.
        if (this.holder.getActionInfo().isFinishOnConfirm()) {
            if (this.holder.getViewListener() != null) {
                AlbumViewListener viewListener = this.holder.getViewListener();
                if (viewListener != null) {
                    viewListener.finishWithResult(list, fragment.getActivity());
                }
            } else {
                // Without a view listener, the list goes back through the activity result under
                // "album_data_list" with RESULT_OK, and the activity finishes. A null activity
                // skips this step.
                Activity activity = fragment.getActivity();
                if (!PatchProxy.applyVoidTwoRefs(list, activity, this, AlbumAssetViewModel.class, "40") && activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("album_data_list", (Serializable) list);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
            return new Pair<>(null, Boolean.FALSE);
        }
        return new Pair<>(list, Boolean.valueOf(z8));
    }

    @Override
    public void setItems(@Nullable List<MediaItem> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, AlbumAssetViewModel.class, "68")) {
            return;
        }
        SelectControllerDelegate controller = this.selectController;
        if (!PatchProxy.applyVoidOneRefs(list, controller, SelectControllerDelegate.class, "9")) {
            List<MediaItem> newList;
            if (controller.holder.getPageInfo().isRemoveAbsent()) {
                if (list == null || (newList = CollectionsKt.toMutableList(list)) == null) {
                    newList = new ArrayList<>();
                }
            } else {
                MediaUtils mediaUtils = MediaUtils.INSTANCE;
                BadMediaChecker checker = controller.holder.getConfig().getBadMediaChecker();
                Object result = PatchProxy.applyTwoRefs(list, checker, mediaUtils, MediaUtils.class, "8");
                if (result != PatchProxyResult.class) {
                    newList = (List) result;
                } else {
                    Intrinsics.checkParameterIsNotNull(checker, "checkDelegate");
                    // Otherwise null entries, items the BadMediaChecker flags and items whose path
                    // was already seen are dropped, and the first item with a given path wins. For
                    // example, [A(p1), B(p2), C(p1)] becomes [A, B].
                    HashSet<String> paths = new HashSet<>(list != null ? list.size() : 0);
                    LinkedList<MediaItem> distinctList = new LinkedList<>();
                    if (list != null) {
                        Iterable iterable = CollectionsKt.filterNotNull(list);
                        if (iterable != null) {
                            for (MediaItem mediaItem : (Iterable<MediaItem>) iterable) {
                                if (checker.isBadMediaInfo(mediaItem)) {
                                    continue;
                                }
                                if (!paths.contains(mediaItem.getPath())) {
                                    distinctList.add(mediaItem);
                                } else {
                                    Log.g("Util", "removeDuplicate: duplicate " + mediaItem.getPath());
                                }
                                // Only items that passed the bad-media check reach this line, so a
                                // flagged item never blocks a later item with the same path.
                                paths.add(mediaItem.getPath());
                            }
                        }
                    }
                    newList = distinctList;
                }
            }
            // The list is stored before the dispatcher is notified, so listeners that read the
            // selection during the callback see the new contents.
            controller.getSelectedList().setList(newList);
            controller.dispatcher.notifySelectedListChanged(newList);
            Log.g("AlbumSelectControllerImpl", "setSelectedList: add all list size=" + newList.size());
        }
    }

    @Override
    @NotNull
    public SelectedItems<MediaItem> getSelectedList() {
        Object apply = PatchProxy.apply(this, AlbumAssetViewModel.class, "52");
        return apply != PatchProxyResult.class ? (SelectedItems) apply : this.selectController.getSelectedList();
    }

    @Override
    public boolean selectItem(@NotNull MediaItem mediaItem, int position, boolean notify) {
        Object applyObjectIntBoolean = PatchProxy.applyObjectIntBoolean(AlbumAssetViewModel.class, "54", this, mediaItem, position, notify);
        if (applyObjectIntBoolean != PatchProxyResult.class) {
            return ((Boolean) applyObjectIntBoolean).booleanValue();
        }
        Intrinsics.checkParameterIsNotNull(mediaItem, "item");
        return this.selectController.selectItem(mediaItem, position, notify);
    }

    /**
     * Starts one background load of every media through the shared loader and does nothing while a
     * previous load is still running.
     */
    public final void startPreload() {
        if (PatchProxy.applyVoid(this, AlbumAssetViewModel.class, "9")) {
            return;
        }
        if (isPreloading()) {
            Log.g("AlbumAssetViewModel", "is preloading, return");
        } else {
            ensureLoader();
            MediaLoader loader = this.mediaLoader;
            if (loader == null) {
                Intrinsics.throwNpe();
            }
            // Under the same default-argument convention as the constructor, mask 7 leaves the
            // three leading arguments at their defaults. Completion clears preloadDisposable
            // through PreloadCompleteAction, and disposal only logs.
            this.preloadDisposable = MediaLoader.Companion.loadAll(loader, 0, 0, null, 7, null).observeOn(Schedulers.io()).doOnComplete(new PreloadCompleteAction()).doOnDispose(PreloadDisposeAction.INSTANCE).subscribe();
        }
    }

    @Override
    public void launchPreview(@NotNull Fragment fragment, int index, @Nullable List<? extends MediaItem> list, int source, @Nullable ShareViewInfo shareViewInfo, @Nullable PreviewCallback previewCallback, @Nullable PreviewConfig previewConfig) {
        if (PatchProxy.isSupport(AlbumAssetViewModel.class) && PatchProxy.applyVoid(new Object[]{fragment, Integer.valueOf(index), list, Integer.valueOf(source), shareViewInfo, previewCallback, previewConfig}, this, AlbumAssetViewModel.class, "48")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "fromFragment");
        if (!this.holder.getConfig().selectorDisabled) {
            this.selectController.launchPreview(fragment, index, list, source, shareViewInfo, previewCallback, previewConfig);
        }
        AlbumViewListener viewListener = this.holder.getViewListener();
        if (viewListener != null) {
            viewListener.onRefresh();
        }
    }

    /**
     * Drops the preload subscription once all medias have been loaded.
     */
    public final class PreloadCompleteAction implements Action {

        /**
         * Runs from doOnComplete. Disposing the finished subscription and nulling the field makes
         * isPreloading return false, so startPreload can begin a new load.
         */
        @Override
        public final void run() {
            if (PatchProxy.applyVoid(this, PreloadCompleteAction.class, "1")) {
                return;
            }
            Disposable disposable = AlbumAssetViewModel.this.preloadDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            AlbumAssetViewModel.this.preloadDisposable = null;
        }
    }

    /**
     * Success handler for checkFilesExist. It receives the paths whose files are missing,
     * optionally removes those items from the selection, reports the outcome through the callback
     * and then ends the check.
     */
    public final class AbsentFilesConsumer implements Consumer<List<String>> {

        /**
         * Shared with the error consumer of the same check, so both report whether anything was
         * removed. It starts as false.
         */
        public final Ref.BooleanRef removedFlag;

        /**
         * The caller's full selected list, which the paths are matched against, including items
         * that were not part of the file check.
         */
        public final List selectedList;

        public final Function2<? super Boolean, ? super Boolean, Unit> callback;

        /**
         * Size the selection must still have for the callback's first argument to be true.
         */
        public final int expectedCount;

        public AbsentFilesConsumer(Ref.BooleanRef booleanRef, List list, Function2<? super Boolean, ? super Boolean, Unit> callback, int expectedCount) {
            this.removedFlag = booleanRef;
            this.selectedList = list;
            this.callback = callback;
            this.expectedCount = expectedCount;
        }

        @Override
        public void accept(List<String> absentFileNameList) {
            if (PatchProxy.applyVoidOneRefs(absentFileNameList, this, AbsentFilesConsumer.class, "1")) {
                return;
            }
            Intrinsics.checkParameterIsNotNull(absentFileNameList, "absentFileNameList");
            boolean z = true;
            // An empty list of missing paths skips matching, and the callback then reports only
            // the size comparison.
            if (!CollectionUtils.isEmpty(absentFileNameList)) {
                for (MediaItem mediaItem : (List<MediaItem>) this.selectedList) {
                    if (absentFileNameList.contains(mediaItem.getPath())) {
                        AlbumAssetViewModel.this.isSelected(mediaItem);
                        // Items are removed only when the page is set to remove absent files. The
                        // removal goes by the item's current index through isPositionValid, and
                        // the flag is set only when that removal succeeds.
                        if (AlbumAssetViewModel.this.getHolder().getPageInfo().isRemoveAbsent()) {
                            int index = AlbumAssetViewModel.this.indexOfItem(mediaItem);
                            if (index >= 0 && AlbumAssetViewModel.this.isPositionValid(index)) {
                                this.removedFlag.element = true;
                            }
                        }
                    }
                }
            }
            List<MediaItem> items = AlbumAssetViewModel.this.getItems();
            // The first argument is true only when the selection size still equals expectedCount.
            // For example, with expectedCount 3 and one missing item removed, the size is 2, so
            // the callback gets (false, true).
            this.callback.invoke((items != null ? items.size() : 0) != this.expectedCount ? false : z, this.removedFlag.element);
            // Ending the check here lets the next checkFilesExist call start a new one.
            Disposable disposable = AlbumAssetViewModel.this.absentCheckDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            AlbumAssetViewModel.this.absentCheckDisposable = null;
        }
    }

    /**
     * Error handler for checkFilesExist. It reports the current state through the callback, logs
     * the error and ends the check so that a later one can run.
     */
    public final class AbsentFilesErrorConsumer implements Consumer<Throwable> {

        public final Ref.BooleanRef removedFlag;

        public final Function2<? super Boolean, ? super Boolean, Unit> callback;

        public final int expectedCount;

        public AbsentFilesErrorConsumer(Ref.BooleanRef booleanRef, Function2<? super Boolean, ? super Boolean, Unit> callback, int expectedCount) {
            this.removedFlag = booleanRef;
            this.callback = callback;
            this.expectedCount = expectedCount;
        }

        @Override
        public void accept(Throwable error) {
            if (PatchProxy.applyVoidOneRefs(error, this, AbsentFilesErrorConsumer.class, "1")) {
                return;
            }
            List<MediaItem> items = AlbumAssetViewModel.this.getItems();
            // No removal happens on this path, so the flag keeps whatever the check had set, which
            // is false unless the success consumer already ran.
            this.callback.invoke((items != null ? items.size() : 0) == this.expectedCount, this.removedFlag.element);
            Log.e("AlbumAssetViewModel", "ifAnyFileNotFoundShowToast: ", error);
            Disposable disposable = AlbumAssetViewModel.this.absentCheckDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            AlbumAssetViewModel.this.absentCheckDisposable = null;
        }
    }

    /**
     * Checks off the main thread whether the selected LocalMedia files that are not VideoMedia
     * still exist, and handles the answer on the main thread, bound to the fragment's lifecycle. A
     * call made while a check is still running is ignored, and its callback never fires.
     */
    public final void checkFilesExist(@NotNull RxFragment rxFragment, @NotNull List<? extends MediaItem> selectedList, int expectedCount, @NotNull Function2<? super Boolean, ? super Boolean, Unit> callback) {
        if (PatchProxy.isSupport(AlbumAssetViewModel.class) && PatchProxy.applyVoidFourRefs(rxFragment, selectedList, Integer.valueOf(expectedCount), callback, this, AlbumAssetViewModel.class, "41")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(rxFragment, "rxFragment");
        Intrinsics.checkParameterIsNotNull(selectedList, "selectedList");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Disposable disposable = this.absentCheckDisposable;
        if (disposable == null || disposable.isDisposed()) {
            Log.b("AlbumAssetViewModel", "ifAnyFileNotFoundShowToast: " + selectedList.size());
            List<LocalMedia> arrayList = new ArrayList<>();
            // Entries that are not LocalMedia are mapped to null and skipped, so only local files
            // reach the check.
            for (MediaItem mediaItem : selectedList) {
                if (!(mediaItem instanceof LocalMedia)) {
                    mediaItem = null;
                }
                LocalMedia localMedia = (LocalMedia) mediaItem;
                if (localMedia != null) {
                    arrayList.add(localMedia);
                }
            }
            List<LocalMedia> arrayList2 = new ArrayList<>();
            for (LocalMedia obj : arrayList) {
                if (!(obj instanceof VideoMedia)) {
                    arrayList2.add(obj);
                }
            }
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = false;
            Object applyOneRefs = PatchProxy.applyOneRefs(arrayList2, this, AlbumAssetViewModel.class, "42");
            Single absentFileNames;
            if (applyOneRefs != PatchProxyResult.class) {
                absentFileNames = (Single) applyOneRefs;
            } else {
                // AbsentFileCallable runs on the SDK's io scheduler and results arrive on its main
                // scheduler. The consumers can therefore change the selection and LiveData safely
                // on the main thread.
                Single fromCallable = Single.fromCallable(new AbsentFileCallable<>(arrayList2));
                AlbumSdkInner appRuntime = AlbumSdkInner.INSTANCE;
                absentFileNames = fromCallable.subscribeOn(appRuntime.getSchedulers().io()).observeOn(appRuntime.getSchedulers().main());
                Intrinsics.checkExpressionValueIsNotNull(absentFileNames, "Single.fromCallable<List\u2026kInner.schedulers.main())");
            }
            // bindToLifecycle ends the stream with the fragment. If that happens before a result
            // arrives, neither consumer runs and the disposable stays in the field until it is
            // replaced.
            this.absentCheckDisposable = absentFileNames.compose(rxFragment.bindToLifecycle()).subscribe(new AbsentFilesConsumer(booleanRef, selectedList, callback, expectedCount), new AbsentFilesErrorConsumer(booleanRef, callback, expectedCount));
        }
    }

    /**
     * Under Kotlin's default-argument convention, bit 2 of mask set means no delegate was passed,
     * so one is built from the holder.
     */
    public AlbumAssetViewModel(AssetHolder assetHolder, SelectControllerDelegate selectControllerDelegate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        SelectControllerDelegate delegate;
        if ((mask & 2) != 0) {
            delegate = new SelectControllerDelegate(assetHolder, null, 2, null);
        } else {
            delegate = selectControllerDelegate;
        }
        Intrinsics.checkParameterIsNotNull(assetHolder, "holder");
        Intrinsics.checkParameterIsNotNull(delegate, "selectControllerDelegate");
        this.selectController = delegate;
        // selectController is assigned before selectEnabled is built, and selectEnabled is handed
        // this view model.
        this.selectEnabled = new SheetParams(this, assetHolder, assetHolder.getConfig().isPreviewEnabled());
        this.holder = assetHolder;
        this.currentAlbumHolder = LazyKt.lazy(CurrentAlbumInit.INSTANCE);
        Boolean bool = Boolean.FALSE;
        this.visibleLive = new MutableLiveData<>(bool);
        // The visible, selection and complete flags start as false; the enabled flag starts from
        // the page info.
        this.enabledLive = new MutableLiveData<>(Boolean.valueOf(assetHolder.getPageInfo().isEnabled()));
        this.hasSelectionLive = new MutableLiveData<>(bool);
        // currentTabType and searchKeyword start with no value, so indexOfTabItem fails until a
        // tab type is set.
        this.currentTabType = new MutableLiveData<>();
        this.searchKeyword = new MutableLiveData<>();
        this.completeEnabled = new MutableLiveData<>(bool);
        PublishSubject<Integer> intSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(intSubject, "PublishSubject.create<Int>()");
        this.intSubject = intSubject;
        PublishSubject<ShareViewInfo> shareInfoSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(shareInfoSubject, "PublishSubject.create<ShareViewInfo>()");
        this.shareInfoSubject = shareInfoSubject;
        PublishSubject<Object> anySubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(anySubject, "PublishSubject.create<Any>()");
        this.anySubject = anySubject;
        PublishSubject<Integer> indexSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(indexSubject, "PublishSubject.create<Int>()");
        this.indexSubject = indexSubject;
        this.progressLive = new MutableLiveData<>(null);
        this.bubbleVisibleLive = new MutableLiveData<>();
        // The tab position starts at 0 and the bubble close count at 0, so shouldShowBubble begins
        // below its limit of five.
        this.selectedTabPosition = new MutableLiveData<>(0);
        this.checkStateMap = new HashMap<>();
        this.initialized = true;
        this.bubbleCloseCount = new MutableLiveData<>(0);
        this.closedBubblePaths = new HashSet<>();
        // The listener is created last. ensureLoader attaches it when the loader is built, and
        // onCleared detaches it.
        this.controllerListener = new ControllerListener(this);
    }

    @Override
    public void clearListenersIfNeeded() {
    }
}
