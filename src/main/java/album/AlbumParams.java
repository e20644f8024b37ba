/*
 * Carries the album screen's launch options and moves them in and out of an Android Bundle.
 * Callers get a Builder from Companion.newBuilder, set fields and call build, which copies every
 * builder field into a new AlbumParams. writeToBundle stores each of the 23 options under its own
 * key. Companion.fromBundle starts from the builder defaults and overwrites only the keys the
 * bundle holds. Written into an empty bundle and read back, an instance keeps its values, except
 * that a null tab list returns as AlbumConstants.DEFAULT_TABS. Most methods first let PatchProxy
 * handle the call and return its result instead.
 */
package album;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.album.core.AlbumConstants;
import media.MediaItem;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumParams {
   public static final Companion Companion = new Companion(null);
   /**
    * The Builder starts this at 2; defaultMainSelectTab starts at 0.
    */
   public int defaultSelectTab;
   public boolean enableMultiSelect;
   public boolean enableSceneClassify;
   public boolean enableSwap;
   public int defaultMainSelectTab;
   public boolean maxDurationSdkWay;
   public boolean mediaObserverFont;
   public boolean nestFragment;
   public boolean requestPermission;
   @Nullable
   public ArrayList<String> sceneTypeList;
   /**
    * After build this is the same list object the Builder held, because the constructor copies
    * references, not contents. fromBundle sets it to null when the stored value is null or not an
    * ArrayList.
    */
   @Nullable
   public ArrayList<MediaItem> selectedData;
   /**
    * The Builder never hands over null here, but setTabList on this class accepts null. A null
    * array written by writeToBundle comes back from fromBundle as AlbumConstants.DEFAULT_TABS.
    */
   @Nullable
   public int[] tabList;
   @Nullable
   public String photoTaskId;
   public boolean hideSingleTab;
   public boolean showPermissionDialog;
   public int permissionDialogContent;
   public boolean stayCurPositionAfterReload;
   public boolean delaySmartAlbum;
   @Nullable
   public String cameraType;
   public boolean autoSelectAndPreview;
   public boolean enableTakePhoto;
   @Nullable
   public String entranceType;
   public boolean loadDataFromOutside;

   public final int getDefaultSelectTab() {
      return this.defaultSelectTab;
   }

   public final boolean getEnableMultiSelect() {
      return this.enableMultiSelect;
   }

   public final boolean getEnableSceneClassify() {
      return this.enableSceneClassify;
   }

   public final boolean getEnableSwap() {
      return this.enableSwap;
   }

   public final int getDefaultMainSelectTab() {
      return this.defaultMainSelectTab;
   }

   public final boolean getMaxDurationSdkWay() {
      return this.maxDurationSdkWay;
   }

   public final boolean getMediaObserverFont() {
      return this.mediaObserverFont;
   }

   public final boolean getNestFragment() {
      return this.nestFragment;
   }

   public final boolean getRequestPermission() {
      return this.requestPermission;
   }

   @Nullable
   public final ArrayList<String> getSceneTypeList() {
      return this.sceneTypeList;
   }

   @Nullable
   public final ArrayList<MediaItem> getSelectedData() {
      return this.selectedData;
   }

   @Nullable
   public final int[] getTabList() {
      return this.tabList;
   }

   @Nullable
   public final String getPhotoTaskId() {
      return this.photoTaskId;
   }

   public AlbumParams(Builder builder) {
      int defaultSelectTab = builder.defaultSelectTab;
      int[] tabList = builder.tabList;
      ArrayList<String> sceneTypeList = builder.sceneTypeList;
      ArrayList<MediaItem> selectedData = builder.selectedData;
      boolean enableTakePhoto = builder.enableTakePhoto;
      String photoTaskId = builder.photoTaskId;
      String entranceType = builder.entranceType;
      boolean loadDataFromOutside = builder.loadDataFromOutside;
      boolean maxDurationSdkWay = builder.maxDurationSdkWay;
      boolean nestFragment = builder.nestFragment;
      boolean hideSingleTab = builder.hideSingleTab;
      boolean enableMultiSelect = builder.enableMultiSelect;
      boolean showPermissionDialog = builder.showPermissionDialog;
      int permissionDialogContent = builder.permissionDialogContent;
      boolean stayCurPositionAfterReload = builder.stayCurPositionAfterReload;
      boolean delaySmartAlbum = builder.delaySmartAlbum;
      String cameraType = builder.cameraType;
      boolean autoSelectAndPreview = builder.autoSelectAndPreview;
      boolean enableSceneClassify = builder.enableSceneClassify;
      int defaultMainSelectTab = builder.defaultMainSelectTab;
      boolean requestPermission = builder.requestPermission;
      boolean enableSwap = builder.enableSwap;
      boolean mediaObserverFont = builder.mediaObserverFont;
      // All builder values are gathered first so they can be offered to PatchProxy. If PatchProxy
      // reports the call as handled, the constructor returns before any assignment, and every
      // field keeps its Java default of false, 0 or null.
      if (PatchProxy.isSupport(AlbumParams.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(defaultSelectTab),
            tabList, sceneTypeList, selectedData, Boolean.valueOf(enableTakePhoto), photoTaskId, entranceType,
            Boolean.valueOf(loadDataFromOutside), Boolean.valueOf(maxDurationSdkWay), Boolean.valueOf(nestFragment),
            Boolean.valueOf(hideSingleTab), Boolean.valueOf(enableMultiSelect), Boolean.valueOf(showPermissionDialog),
            Integer.valueOf(permissionDialogContent), Boolean.valueOf(stayCurPositionAfterReload),
            Boolean.valueOf(delaySmartAlbum), cameraType, Boolean.valueOf(autoSelectAndPreview),
            Boolean.valueOf(enableSceneClassify), Integer.valueOf(defaultMainSelectTab),
            Boolean.valueOf(requestPermission), Boolean.valueOf(enableSwap), Boolean.valueOf(mediaObserverFont)},
            this, AlbumParams.class, "2")) {
         return;
      }
      // Arrays and lists are assigned by reference. A later change to the builder's sceneTypeList
      // or selectedData contents therefore shows up in this object too.
      this.defaultSelectTab = defaultSelectTab;
      this.tabList = tabList;
      this.sceneTypeList = sceneTypeList;
      this.selectedData = selectedData;
      this.enableTakePhoto = enableTakePhoto;
      this.photoTaskId = photoTaskId;
      this.entranceType = entranceType;
      this.loadDataFromOutside = loadDataFromOutside;
      this.maxDurationSdkWay = maxDurationSdkWay;
      this.nestFragment = nestFragment;
      this.hideSingleTab = hideSingleTab;
      this.enableMultiSelect = enableMultiSelect;
      this.showPermissionDialog = showPermissionDialog;
      this.permissionDialogContent = permissionDialogContent;
      this.stayCurPositionAfterReload = stayCurPositionAfterReload;
      this.delaySmartAlbum = delaySmartAlbum;
      this.cameraType = cameraType;
      this.autoSelectAndPreview = autoSelectAndPreview;
      this.enableSceneClassify = enableSceneClassify;
      this.defaultMainSelectTab = defaultMainSelectTab;
      this.requestPermission = requestPermission;
      this.enableSwap = enableSwap;
      this.mediaObserverFont = mediaObserverFont;
   }

   /**
    * Unlike Builder.setTabList, this stores null as given.
    */
   public final void setTabList(@Nullable int[] tabList) {
      this.tabList = tabList;
   }

   /**
    * Each option is written only when its key is absent, so anything the caller already put in the
    * bundle wins. For example, if the bundle holds default_select_tab = 0 and this field is 2, the
    * bundle keeps 0. Null strings, lists and arrays are still written, which leaves the key
    * present with a null value; fromBundle then treats that key as set.
    */
   public final void writeToBundle(@NotNull Bundle bundle) {
      if (PatchProxy.applyVoidOneRefs(bundle, this, AlbumParams.class, "1")) {
         return;
      }

      // The null check runs only after the PatchProxy check, so a handled call skips it as well.
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      if (!bundle.containsKey("default_select_tab")) {
         bundle.putInt("default_select_tab", this.defaultSelectTab);
      }

      if (!bundle.containsKey("default_main_select_tab")) {
         bundle.putInt("default_main_select_tab", this.defaultMainSelectTab);
      }

      if (!bundle.containsKey("album_tab_list")) {
         bundle.putIntArray("album_tab_list", this.tabList);
      }

      if (!bundle.containsKey("album_scene_type_list")) {
         bundle.putSerializable("album_scene_type_list", this.sceneTypeList);
      }

      if (!bundle.containsKey("album_selected_data")) {
         bundle.putSerializable("album_selected_data", this.selectedData);
      }

      if (!bundle.containsKey("album_enable_take_photo")) {
         bundle.putBoolean("album_enable_take_photo", this.enableTakePhoto);
      }

      if (!bundle.containsKey("photo_task_id")) {
         bundle.putString("photo_task_id", this.photoTaskId);
      }

      if (!bundle.containsKey("album_entrance_type")) {
         bundle.putString("album_entrance_type", this.entranceType);
      }

      if (!bundle.containsKey("album_load_data_from_outside")) {
         bundle.putBoolean("album_load_data_from_outside", this.loadDataFromOutside);
      }

      if (!bundle.containsKey("album_max_duration_sdk_way")) {
         bundle.putBoolean("album_max_duration_sdk_way", this.maxDurationSdkWay);
      }

      if (!bundle.containsKey("album_nest_fragment")) {
         bundle.putBoolean("album_nest_fragment", this.nestFragment);
      }

      if (!bundle.containsKey("album_hide_single_tab")) {
         bundle.putBoolean("album_hide_single_tab", this.hideSingleTab);
      }

      if (!bundle.containsKey("album_enable_multi_select")) {
         bundle.putBoolean("album_enable_multi_select", this.enableMultiSelect);
      }

      if (!bundle.containsKey("album_show_permission_dialog")) {
         bundle.putBoolean("album_show_permission_dialog", this.showPermissionDialog);
      }

      if (!bundle.containsKey("album_permission_dialog_content")) {
         bundle.putInt("album_permission_dialog_content", this.permissionDialogContent);
      }

      // From here the keys are uppercase. They must stay spelled exactly as fromBundle reads them,
      // or the option would silently fall back to its default on the way back.
      if (!bundle.containsKey("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD")) {
         bundle.putBoolean("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD", this.stayCurPositionAfterReload);
      }

      if (!bundle.containsKey("DELAY_SMART_ALBUM_KEY")) {
         bundle.putBoolean("DELAY_SMART_ALBUM_KEY", this.delaySmartAlbum);
      }

      if (!bundle.containsKey("ALBUM_CAMERA_TYPE")) {
         bundle.putString("ALBUM_CAMERA_TYPE", this.cameraType);
      }

      if (!bundle.containsKey("ALBUM_AUTO_SELECT_AND_PREVIEW")) {
         bundle.putBoolean("ALBUM_AUTO_SELECT_AND_PREVIEW", this.autoSelectAndPreview);
      }

      if (!bundle.containsKey("ALBUM_ENABLE_SCENE_CLASSIFY")) {
         bundle.putBoolean("ALBUM_ENABLE_SCENE_CLASSIFY", this.enableSceneClassify);
      }

      if (!bundle.containsKey("ALBUM_REQUEST_PERMISSION")) {
         bundle.putBoolean("ALBUM_REQUEST_PERMISSION", this.requestPermission);
      }

      if (!bundle.containsKey("ALBUM_ENABLE_SWAP")) {
         bundle.putBoolean("ALBUM_ENABLE_SWAP", this.enableSwap);
      }

      if (!bundle.containsKey("ALBUM_MEDIA_OBSERVER_FONT")) {
         bundle.putBoolean("ALBUM_MEDIA_OBSERVER_FONT", this.mediaObserverFont);
      }
   }

   public final void setAutoSelectAndPreview(boolean autoSelectAndPreview) {
      this.autoSelectAndPreview = autoSelectAndPreview;
   }

   public final void setEnableSceneClassify(boolean enableSceneClassify) {
      this.enableSceneClassify = enableSceneClassify;
   }

   public final void setEnableTakePhoto(boolean enableTakePhoto) {
      this.enableTakePhoto = enableTakePhoto;
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Each call returns a new Builder holding the defaults, unless PatchProxy supplies a result.
       */
      @NotNull
      public final Builder newBuilder() {
         Object result = PatchProxy.apply(this, Companion.class, "1");
         return result != PatchProxyResult.class ? (Builder) result : new Builder();
      }

      @NotNull
      @SuppressWarnings("unchecked")
      public final AlbumParams fromBundle(@NotNull Bundle bundle) {
         Object result = PatchProxy.applyOneRefs(bundle, this, Companion.class, "2");
         if (result != PatchProxyResult.class) {
            return (AlbumParams) result;
         }

         Intrinsics.checkParameterIsNotNull(bundle, "bundle");
         AlbumParams params = this.newBuilder().build();
         if (bundle.containsKey("default_select_tab")) {
            params.defaultSelectTab = bundle.getInt("default_select_tab");
         }

         if (bundle.containsKey("default_main_select_tab")) {
            params.defaultMainSelectTab = bundle.getInt("default_main_select_tab");
         }

         if (bundle.containsKey("album_tab_list")) {
            // A null array under this key falls back to AlbumConstants.DEFAULT_TABS, not the
            // builder's ALL_TABS.
            int[] intArray = bundle.getIntArray("album_tab_list");
            params.setTabList(intArray == null ? AlbumConstants.DEFAULT_TABS : intArray);
         }

         if (bundle.containsKey("album_scene_type_list")) {
            // Any ArrayList is accepted through an unchecked cast, with no check on its element
            // types. Any other value, including null, becomes null.
            Serializable serializable = bundle.getSerializable("album_scene_type_list");
            params.sceneTypeList = serializable instanceof ArrayList ? (ArrayList<String>) serializable : null;
         }

         if (bundle.containsKey("album_selected_data")) {
            Serializable serializable = bundle.getSerializable("album_selected_data");
            params.selectedData = serializable instanceof ArrayList ? (ArrayList<MediaItem>) serializable : null;
         }

         if (bundle.containsKey("album_enable_take_photo")) {
            params.setEnableTakePhoto(bundle.getBoolean("album_enable_take_photo"));
         }

         if (bundle.containsKey("photo_task_id")) {
            params.photoTaskId = bundle.getString("photo_task_id");
         }

         if (bundle.containsKey("album_entrance_type")) {
            params.entranceType = bundle.getString("album_entrance_type");
         }

         if (bundle.containsKey("album_load_data_from_outside")) {
            params.loadDataFromOutside = bundle.getBoolean("album_load_data_from_outside");
         }

         if (bundle.containsKey("album_max_duration_sdk_way")) {
            params.maxDurationSdkWay = bundle.getBoolean("album_max_duration_sdk_way");
         }

         if (bundle.containsKey("album_nest_fragment")) {
            params.nestFragment = bundle.getBoolean("album_nest_fragment");
         }

         if (bundle.containsKey("album_hide_single_tab")) {
            params.hideSingleTab = bundle.getBoolean("album_hide_single_tab");
         }

         if (bundle.containsKey("album_enable_multi_select")) {
            params.enableMultiSelect = bundle.getBoolean("album_enable_multi_select");
         }

         if (bundle.containsKey("album_show_permission_dialog")) {
            params.showPermissionDialog = bundle.getBoolean("album_show_permission_dialog");
         }

         if (bundle.containsKey("album_permission_dialog_content")) {
            params.permissionDialogContent = bundle.getInt("album_permission_dialog_content");
         }

         if (bundle.containsKey("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD")) {
            params.stayCurPositionAfterReload = bundle.getBoolean("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD");
         }

         if (bundle.containsKey("DELAY_SMART_ALBUM_KEY")) {
            params.delaySmartAlbum = bundle.getBoolean("DELAY_SMART_ALBUM_KEY");
         }

         if (bundle.containsKey("ALBUM_CAMERA_TYPE")) {
            params.cameraType = bundle.getString("ALBUM_CAMERA_TYPE");
         }

         if (bundle.containsKey("ALBUM_AUTO_SELECT_AND_PREVIEW")) {
            params.setAutoSelectAndPreview(bundle.getBoolean("ALBUM_AUTO_SELECT_AND_PREVIEW"));
         }

         if (bundle.containsKey("ALBUM_ENABLE_SCENE_CLASSIFY")) {
            params.setEnableSceneClassify(bundle.getBoolean("ALBUM_ENABLE_SCENE_CLASSIFY"));
         }

         if (bundle.containsKey("ALBUM_REQUEST_PERMISSION")) {
            params.requestPermission = bundle.getBoolean("ALBUM_REQUEST_PERMISSION");
         }

         if (bundle.containsKey("ALBUM_ENABLE_SWAP")) {
            params.enableSwap = bundle.getBoolean("ALBUM_ENABLE_SWAP");
         }

         if (bundle.containsKey("ALBUM_MEDIA_OBSERVER_FONT")) {
            params.mediaObserverFont = bundle.getBoolean("ALBUM_MEDIA_OBSERVER_FONT");
         }

         return params;
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Mutable holder with public fields whose constructor sets the defaults. setEnableTakePhoto and
    * setTabList are the only chaining setters; other fields are assigned directly.
    */
   public static final class Builder {
      @Nullable
      public String photoTaskId;
      @Nullable
      public String cameraType;
      @NotNull
      public ArrayList<MediaItem> selectedData;
      public boolean nestFragment;
      public boolean hideSingleTab;
      public boolean enableMultiSelect;
      public int permissionDialogContent;
      @Nullable
      public String entranceType;
      public boolean stayCurPositionAfterReload;
      public int defaultMainSelectTab;
      public boolean enableTakePhoto;
      public boolean requestPermission;
      public boolean enableSwap;
      public boolean enableSceneClassify;
      public boolean showPermissionDialog;
      public boolean loadDataFromOutside;
      public boolean delaySmartAlbum;
      public boolean mediaObserverFont;
      public boolean autoSelectAndPreview;
      public int defaultSelectTab;
      @NotNull
      public int[] tabList;
      @NotNull
      public ArrayList<String> sceneTypeList;
      public boolean maxDurationSdkWay;

      public Builder() {
         if (PatchProxy.applyVoid(this, Builder.class, "5")) {
            return;
         }

         this.defaultSelectTab = 2;
         int[] allTabs = AlbumConstants.ALL_TABS;
         // Throws if ALL_TABS is null, so tabList starts non-null.
         Intrinsics.checkExpressionValueIsNotNull(allTabs, "AlbumConstants.ALL_TABS");
         this.tabList = allTabs;
         this.sceneTypeList = new ArrayList<>();
         this.selectedData = new ArrayList<>();
         this.hideSingleTab = true;
         this.permissionDialogContent = 2131755371;
         this.requestPermission = true;
         this.enableSwap = true;
      }

      @NotNull
      public final AlbumParams build() {
         Object result = PatchProxy.apply(this, Builder.class, "4");
         return result != PatchProxyResult.class ? (AlbumParams) result : new AlbumParams(this);
      }

      @NotNull
      public final Builder setEnableTakePhoto(boolean enableTakePhoto) {
         this.enableTakePhoto = enableTakePhoto;
         return this;
      }

      @NotNull
      public final Builder setTabList(@Nullable int[] tabList) {
         if (tabList != null) {
            this.tabList = tabList;
         }

         return this;
      }
   }
}
