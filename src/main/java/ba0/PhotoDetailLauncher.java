/*
 * Declares a Service2 contract that opens a photo detail page, given the photo model, the host
 * Activity, its FragmentManager and the page's logging, adapter, config, event, bridge and
 * interaction collaborators.
 */
package ba0;

import aa0.InteractiveArea;
import aa0.PageEventHandler;
import aa0.PhotoBridgeFactory;
import aa0.SheetParams;

import android.app.Activity;

import app.log.PageLogContext;

import app.photo.pager.PhotoPageAdapter;

import androidx.annotation.NonNull;

import plugin3.Service2;

import player.BridgeModuleSpec;
import player.ExpConfigChangeListener;

public interface PhotoDetailLauncher extends Service2 {

  BridgeModuleSpec openPhotoDetail(PhotoDetailModel photoTrendModel, Activity activity,
      androidx.fragment.app.FragmentManager supportFragmentManager, @NonNull PageLogContext pageLogger,
      @NonNull PhotoPageAdapter photoPageAdapter,
      @NonNull ExpConfigChangeListener expConfigListener,
      @NonNull PageEventHandler pageEventHandler,
      @NonNull PhotoBridgeFactory photoBridgeFactory,
      @NonNull InteractiveArea interactiveArea, @NonNull SheetParams sheetParams);

}
