/*
 * Static helpers that log user actions around photo downloads. Each builds an ElementPackage with
 * an action2 name and JSON params made by JsonBuilder, and most attach photo and atlas packages.
 * They send the result through EventLogger as a click event with type 1, a show event with type 4,
 * or a LogItemB. Each begins with a PatchProxy check that can skip the whole method.
 */
package photo.download.log;

import androidx.annotation.NonNull;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import app.logitem.LogItemB;

import app.feed7.PhotoPackageFactory;

import util.text2.StringUtils;

public class PhotoDownloadEvents {

  public static String lastSource = "";


  /**
   * Logs a click whose params hold the cancel reason, passed through StringUtils.normalize, under
   * cancel_type.
   */
  public static void logCancel(String action2, ClientContent.PhotoPackage photoPackage, ClientContent.AtlasPackage atlasPackage, String reason) {
    if (PatchProxy.applyVoidFourRefs(action2, photoPackage, atlasPackage, reason, null, PhotoDownloadEvents.class, "6")) {
      return;
    }
    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = action2;
    JsonBuilder builder = JsonBuilder.create();
    builder.putString("cancel_type", StringUtils.normalize(reason));
    elementPackage.params = builder.toJsonString();

    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
    contentPackage.photoPackage = photoPackage;
    contentPackage.atlasPackage = atlasPackage;
    EventLogger.logClickEvent(1, elementPackage, contentPackage);
  }

  /**
   * Unlike logState, this sends a show event with type 4, and it adds the count under num next to
   * state.
   */
  public static void logStateWithNum(String action2, ClientContent.PhotoPackage photoPackage, ClientContent.AtlasPackage atlasPackage, String state, int num) {
    // num is boxed because applyVoid takes an Object array; the extra isSupport call comes first,
    // so applyVoid runs only when it returns true.
    if (PatchProxy.isSupport(PhotoDownloadEvents.class) && PatchProxy.applyVoid(new Object[]{action2, photoPackage, atlasPackage, state, Integer.valueOf(num)}, null, PhotoDownloadEvents.class, "2")) {
      return;
    }
    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = action2;
    JsonBuilder builder = JsonBuilder.create();
    builder.putString("state", state);
    builder.putNumber("num", num);
    elementPackage.params = builder.toJsonString();

    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
    contentPackage.photoPackage = photoPackage;
    contentPackage.atlasPackage = atlasPackage;
    EventLogger.logShowEvent(4, elementPackage, contentPackage);
  }

  /**
   * Logs a click with only the given state in its params.
   */
  public static void logState(String action2, ClientContent.PhotoPackage photoPackage, ClientContent.AtlasPackage atlasPackage, String downloadState) {
    if (PatchProxy.applyVoidFourRefs(action2, photoPackage, atlasPackage, downloadState, null, PhotoDownloadEvents.class, "3")) {
      return;
    }
    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = action2;
    JsonBuilder builder = JsonBuilder.create();
    builder.putString("state", downloadState);
    elementPackage.params = builder.toJsonString();

    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
    contentPackage.photoPackage = photoPackage;
    contentPackage.atlasPackage = atlasPackage;
    EventLogger.logClickEvent(1, elementPackage, contentPackage);
  }

  /**
   * Logs a click with no params, only the action name and the packages.
   */
  public static void logPhotoAction(String action2, ClientContent.PhotoPackage photoPackage, ClientContent.AtlasPackage atlasPackage) {
    if (PatchProxy.applyVoidThreeRefs(action2, photoPackage, atlasPackage, null, PhotoDownloadEvents.class, "5")) {
      return;
    }
    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = action2;

    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
    contentPackage.photoPackage = photoPackage;
    contentPackage.atlasPackage = atlasPackage;
    EventLogger.logClickEvent(1, elementPackage, contentPackage);
  }

  /**
   * Action name shared by both picture logging methods below.
   */
  private static final String ACTION2_PICTURE_DOWNLOAD_PANEL = "PICTURE_DOWNLOAD_PANEL";

  private static final String KEY_PRINT_PICTURE_TYPE = "picture_type";
  private static final String KEY_DOWNLOAD_RESULT = "download_result";
  private static final String KEY_CLICK_BUTTON = "click_button";
  private static final String KEY_IS_SPLASH_SIMPLIFY_SCREEN = "is_simplify_screen";

  /**
   * Logs the result of a picture download through a LogItemB keyed by bizType. No content package
   * is attached, so the event carries only the element params: picture type, SUCCESS or FAIL,
   * count and the vertical flag.
   */
  public static void logPictureDownload(@NonNull QPhoto photo, boolean isSuccess, int downloadPictureNum, boolean isVerticalDownload, int bizType) {
    if (PatchProxy.isSupport(PhotoDownloadEvents.class) && PatchProxy.applyVoid(new Object[]{photo, Boolean.valueOf(isSuccess), Integer.valueOf(downloadPictureNum), Boolean.valueOf(isVerticalDownload), Integer.valueOf(bizType)}, null, PhotoDownloadEvents.class, "8")) {
      return;
    }
    String pictureType;
    // Long photos are checked before atlases, so a photo that is both reports
    // IMAGE_ATLAS_VERTICAL. logPictureDownloadPanel uses the same mapping, so changes must keep
    // the two in step.
    if (photo.isLongPhotos()) {
      pictureType = "IMAGE_ATLAS_VERTICAL";
    } else if (photo.isAtlasPhotos()) {
      pictureType = "IMAGE_ATLAS_HORIZONTAL";
    } else if(photo.isImageType()){
      pictureType = "IMAGE";
    } else {
      pictureType = "UNKNOWN";
    }
    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = ACTION2_PICTURE_DOWNLOAD_PANEL;
    JsonBuilder builder = JsonBuilder.create();
    builder.putString(KEY_PRINT_PICTURE_TYPE, pictureType);
    builder.putString(KEY_DOWNLOAD_RESULT, isSuccess ? "SUCCESS" : "FAIL");
    builder.putNumber("download_picture_num", downloadPictureNum);
    builder.putBoolean("is_vertical_download", isVerticalDownload);
    elementPackage.params = builder.toJsonString();
    LogItemB logItem = LogItemB.create(bizType, ACTION2_PICTURE_DOWNLOAD_PANEL);
    logItem.setElementPackage(elementPackage);
    // Both leading arguments are null, so the item's own biz type and element package are all that
    // is sent.
    EventLogger.logEvent(null, null, logItem);
  }

  /**
   * Logs a button click on the picture download panel together with the picture type and the
   * screen mode.
   */
  public static void logPictureDownloadPanel(@NonNull QPhoto photo, String clickButton, boolean isSimplifyScreen) {
    if (PatchProxy.applyVoidObjectObjectBoolean(PhotoDownloadEvents.class, "7", null, photo, clickButton, isSimplifyScreen)) {
      return;
    }
    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = ACTION2_PICTURE_DOWNLOAD_PANEL;
    JsonBuilder builder = JsonBuilder.create();
    String pictureType;
    if (photo.isLongPhotos()) {
      pictureType = "IMAGE_ATLAS_VERTICAL";
    } else if (photo.isAtlasPhotos()) {
      pictureType = "IMAGE_ATLAS_HORIZONTAL";
    } else if(photo.isImageType()){
      pictureType = "IMAGE";
    } else {
      pictureType = "UNKNOWN";
    }
    builder.putString(KEY_PRINT_PICTURE_TYPE, pictureType);
    builder.putString(KEY_CLICK_BUTTON, clickButton);
    // is_simplify_screen is sent as 1 or 0, while is_vertical_download above is sent as a boolean.
    builder.putNumber(KEY_IS_SPLASH_SIMPLIFY_SCREEN, isSimplifyScreen ? 1 : 0);
    elementPackage.params = builder.toJsonString();

    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
    // The photo package is built from the photo's entity, not passed in as in the other methods.
    contentPackage.photoPackage = PhotoPackageFactory.buildPhotoPackageForFeed(photo.getEntity());
    EventLogger.logClickEvent(1, elementPackage, contentPackage);
  }

}
