/*
 * Shows the camera preview for barcode scanning and turns decoded text into a result for the
 * hosting activity. onCreateView binds the views and builds the mask subject. onResume either
 * starts the camera at once or waits for surfaceCreated, which asks for camera permission and then
 * runs CameraInitAction. initCamera opens the camera driver and creates a CaptureActivityHandler,
 * which drives decoding and calls back into handleQRCodeResult. onPause stops that handler and its
 * decode thread and closes the driver, and the shared CameraManager singleton is created here once
 * per application.
 */
package com.velbeno.plugin.qrcode.api.zxing.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import camera.CameraManager;

import capture.CameraInitAction;
import qrbase.ScanProvider;
import capture.DialogErrorConsumer;
import capture.FlashCheckedListener;
import capture.HandleErrorConsumer;
import capture.LeftButtonClickListener;
import capture.MyQrCodeClickListener;
import capture.ShowMaskConsumer;
import capture.UnknownCodeMaskClickListener;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;
import com.velbeno.plugin.qrcode.api.zxing.decoding.CaptureActivityHandler;
import com.velbeno.plugin.qrcode.api.zxing.view.ViewfinderView;

import io.reactivex.functions.Consumer;

import handling.QRCodeResultHandler;

import layout.LayoutInflaterUtil;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

import plugin3.ServiceLocator;

import logging.Logger;


import service.registry.TagLookup;

import request.QRCodeRequest;

import resource.ResourceUtils;

import scan.LoadingDialogHelper;
import scan.MaskEvent;

import scanparams.ScanParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.subjects.Subject;
import subject.Subjects;

import scheduler.AppSchedulers;

import token.TokenPlugin;

import utility.StatusBarUtils;
import util.text2.StringUtils;
import utility.ViewBinder;

/**
 * Barcode scanning fragment: shows the camera preview and handles decoded results.
 */
public class CaptureBaseFragment extends QRBaseFragment
    implements SurfaceHolder.Callback, TagLookup {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Non-null only between a successful initCamera and the next onPause, which clears it so the
   * next initCamera builds a new handler.
   */
  public CaptureActivityHandler captureHandler;

  /**
   * False from onCreateView and after surfaceDestroyed. onResume reads it to choose between
   * opening the camera directly and waiting for surfaceCreated.
   */
  public boolean surfaceReady;
  public boolean isInitialized;

  public Handler getCaptureHandler() {
    return captureHandler;
  }

  public SurfaceView scannerView;
  public ViewfinderView viewfinderView;

  public CheckBox flashCheckBox;
  public TextView rightButton;
  public View myQrcodeView;
  public TextView unknownCodeContentView;
  public TextView unknownCodeTipsView;
  public PercentRelativeLayout unknownCodeMask;
  public SurfaceHolder surfaceHolder;
  public LinearLayout actionBar;
  public ImageButton leftButton;
  public Bitmap barcodeBitmap;
  public Subject<MaskEvent> showMaskSubject;
  public Map<String, Subject> qrCodeSubjects;

  /**
   * Built in the constructor so that it exists before doBindView attaches it to the flash
   * checkbox.
   */
  public CompoundButton.OnCheckedChangeListener flashCheckListener;

  public CaptureBaseFragment() {
    // When applyVoid returns true, the constructor returns before isInitialized and
    // flashCheckListener are assigned.
    if (PatchProxy.applyVoid(this, CaptureBaseFragment.class, "1")) {
      return;
    }
    this.isInitialized = false;
    flashCheckListener = new FlashCheckedListener(this);
  }

  @Override
  public void onResume() {
    if (PatchProxy.applyVoid(this, CaptureBaseFragment.class, "6")) {
      return;
    }
    super.onResume();
    // Read again on every resume so that initCamera and addCallback act on the current view's
    // surface.
    surfaceHolder = scannerView.getHolder();
    if (surfaceReady) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCamera(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    // The flash toggle is shown only when the camera permission is already granted at resume time.
    flashCheckBox.setVisibility(PermissionUtils.hasPermission(getActivity(), Manifest.permission.CAMERA)
        ? View.VISIBLE : View.GONE);

  }

  @Override
  public void onPause() {
    if (PatchProxy.applyVoid(this, CaptureBaseFragment.class, "7")) {
      return;
    }
    super.onPause();
    CaptureActivityHandler handler = captureHandler;
    if (handler != null) {
      // Stop the preview and wait for the decode thread to quit.
      if (!PatchProxy.applyVoid(handler, CaptureActivityHandler.class, "3")) {
        // DONE stops the handler's auto-focus loop from issuing new requests.
        handler.state = CaptureActivityHandler.State.DONE;
        CameraManager cameraManager = CameraManager.get();
        if (!PatchProxy.applyVoid(cameraManager, CameraManager.class, "6")) {
          Camera camera = cameraManager.camera;
          if (camera != null && cameraManager.previewing) {
            if (!cameraManager.oneShotPreview) {
              camera.setPreviewCallback(null);
            }
            cameraManager.camera.stopPreview();
            // Clearing both callback handlers stops frames and focus results from being delivered
            // to the handler being torn down.
            cameraManager.previewCallback.setHandler(null, 0);
            cameraManager.autoFocusCallback.setHandler(null, 0);
            cameraManager.previewing = false;
          }
        }
        // Quit is sent before join, so join blocks the main thread until the decode thread has
        // ended.
        Message.obtain(handler.decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
          handler.decodeThread.join();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Be absolutely sure we don't send any queued up messages
        handler.removeMessages(R.id.decode_succeeded);
        handler.removeMessages(R.id.decode_failed);
      }
      // Cleared so that initCamera creates a fresh handler and decode thread on the next resume.
      captureHandler = null;
    }
    // Runs even when no handler exists, for example after openDriver threw in initCamera.
    CameraManager.get().closeDriver();
  }

  /**
   * Must run before anything touches the view fields, which is why onCreateView calls it right
   * after inflating.
   */
  @Override
  public void doBindView(View view) {
    if (PatchProxy.applyVoidOneRefs(view, this, CaptureBaseFragment.class, "2")) {
      return;
    }
    viewfinderView = (ViewfinderView) ViewBinder.findView(view, R.id.viewfinder_content);
    leftButton = (ImageButton) ViewBinder.findView(view, R.id.left_btn);
    flashCheckBox = (CheckBox) ViewBinder.findView(view, R.id.btn_flash);
    rightButton = (TextView) ViewBinder.findView(view, R.id.right_btn);
    myQrcodeView = ViewBinder.findView(view, R.id.my_qrcode);
    unknownCodeContentView = (TextView) ViewBinder.findView(view, R.id.unknown_code_content);
    unknownCodeTipsView = (TextView) ViewBinder.findView(view, R.id.unknown_code_touch_tips);
    unknownCodeMask = (PercentRelativeLayout) ViewBinder.findView(view, R.id.unknown_code_mask);
    scannerView = (SurfaceView) ViewBinder.findView(view, R.id.scanner_view);
    actionBar = (LinearLayout) ViewBinder.findView(view, R.id.action_bar);

    ViewBinder.bindClick(view, new LeftButtonClickListener(this), R.id.left_btn);
    flashCheckBox.setOnCheckedChangeListener(flashCheckListener);

    ViewBinder.bindClick(view, new com.velbeno.plugin.qrcode.api.zxing.fragment.RightButtonClickListener(this), R.id.right_btn);
    ViewBinder.bindClick(view, new MyQrCodeClickListener(this), R.id.my_qrcode);
    ViewBinder.bindClick(view, new UnknownCodeMaskClickListener(this), R.id.unknown_code_mask);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, CaptureBaseFragment.class, "5");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }

    View view = LayoutInflaterUtil.inflate(inflater, R.layout.qrcode_capture_fragment, container, false);
    StatusBarUtils.setColor(getActivity(), Color.BLACK, false, false);
    doBindView(view);
    // Reset for each new view, because the surface for this view has not been created yet.
    surfaceReady = false;

    // The mask subject is created before the map below, which stores it. Events pushed to it reach
    // ShowMaskConsumer.
    if (!PatchProxy.applyVoid(this, CaptureBaseFragment.class, "3")) {
      showMaskSubject = Subjects.create();
      showMaskSubject.subscribe(new ShowMaskConsumer(this));
    }

    // This map is handed to the result handler inside each QRCodeRequest, which gives it access to
    // the mask subject under KEY_SHOW_MASK.
    if (!PatchProxy.applyVoid(this, CaptureBaseFragment.class, "4")) {
      qrCodeSubjects = new HashMap<>(1);
      qrCodeSubjects.put("KEY_SHOW_MASK", showMaskSubject);
    }

    // Create the camera manager once for the application.
    Application application = AppContextHolder.get().getApplication();
    // The CameraManager instance is static and shared, and it is created only if none exists yet.
    if (!PatchProxy.applyVoidOneRefs(application, null, CameraManager.class, "1") && CameraManager.cameraManager == null) {
      CameraManager.cameraManager = new CameraManager(application);
    }
    // closeDriver runs on every view creation, before any surface or handler exists.
    CameraManager.get().closeDriver();

    return view;
  }

  @Override
  public void surfaceCreated(final SurfaceHolder holder) {
    if (PatchProxy.applyVoidOneRefs(holder, this, CaptureBaseFragment.class, "11")) {
      return;
    }

    // doFinally runs CameraInitAction once the permission request completes, fails or is disposed,
    // so it runs whether or not access was granted. Both subscribe consumers ignore what they
    // receive.
    PermissionDialogs.requestPermission(ActivityContext.getInstance().getCurrentActivity(), 2131756172, 2131756171,
        android.Manifest.permission.CAMERA)
        .doFinally(new CameraInitAction(this, holder))
        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // do nothing
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Makes the next onResume wait for a new surfaceCreated instead of opening the camera on a
    // destroyed surface.
    surfaceReady = false;
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, CaptureBaseFragment.class, "17");
    if (result != PatchProxyResult.class) {
      return (Map<Class, Object>) result;
    }
    // Entries from the superclass map are kept, and the entry for this class is added on top of
    // them.
    Map<Class, Object> objectMap = super.getObjectsByTag(tag);

    // An entry for this class is always written: a ScanProvider for "provider", otherwise null.
    // A null tag throws.
    if (tag.equals("provider")) {
      objectMap.put(CaptureBaseFragment.class, new ScanProvider());
    } else {
      objectMap.put(CaptureBaseFragment.class, null);
    }
    return objectMap;
  }

  @Override
  public Object getObjectByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, CaptureBaseFragment.class, "16");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // A new ScanProvider is returned on each call. Any other tag yields null.
    if (tag.equals("provider")) {
      return new ScanProvider();
    }

    return null;
  }

  /**
   * Does nothing when the holder is null. If openDriver throws, the error is printed and no
   * handler is made, so no decoding starts.
   */
  public final void initCamera(SurfaceHolder holder) {
    if (PatchProxy.applyVoidOneRefs(holder, this, CaptureBaseFragment.class, "10")) {
      return;
    }

    if (holder == null) {
      return;
    }
    try {
      CameraManager.get().openDriver(holder);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    // An existing handler is kept, so a second call without a pause in between does not start a
    // second decode thread.
    if (captureHandler == null) {
      captureHandler = new CaptureActivityHandler(this, null, null);
    }
  }

  public void handleQRCodeResult(final String result, final boolean fromAlbum) {
    if (PatchProxy.applyVoidObjectBoolean(CaptureBaseFragment.class, "8", this, result, fromAlbum)) {
      return;
    }
    Intent i = new Intent();
    i.putExtra("scan_result", result);
    // RESULT_OK with scan_result is set before any asynchronous work, so the activity already
    // carries this result if a later step throws.
    getActivity().setResult(Activity.RESULT_OK, i);
    ((LoadingDialogHelper) ServiceLocator.get(1248254491)).show(LoadingDialogHelper.Config.of(getActivity())).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer ret) throws Exception {
          // Runs on the main thread once the loading dialog emits.
          if (PatchProxy.applyVoidOneRefs(ret, this, getClass(), "1")) {
                return;
              }
          try {
              // When a token check applies and TokenPlugin rejects the text, the result becomes
              // RESULT_CANCELED with errorMsg. The page finishes only if mIsForceCloseScanPage is
              // set; otherwise the request below is still sent.
              if (ScanParamsUtils.needsTokenCheck(scanParams)) {
                if (!(((TokenPlugin) ServiceLocator.get(636320223)).canHandle(result))) {
                  i.putExtra("errorMsg", "DemoCnyToken cant handle");
                  getActivity().setResult(Activity.RESULT_CANCELED, i);
                  if (scanParams.mIsForceCloseScanPage) {
                    getActivity().finish();
                    return;
                  }
                }
              }
              ((QRCodeResultHandler) ServiceLocator.get(-1601389315)).handle(getActivity(), new QRCodeRequest()
                  .setQRCodeResult(result)
                  .setFromAlbum(fromAlbum)
                  .setScanSource(scanParams.mScanPageSource)
                  .setScanParams(scanParams)
                  .setQRCodeSubjects(qrCodeSubjects))
                  .subscribeOn(AppSchedulers.WORKER).observeOn(AppSchedulers.MAIN)
                  .subscribe(Functions.emptyConsumer(), new HandleErrorConsumer(this));
            } catch (Exception e) {
              ((LoadingDialogHelper) ServiceLocator.get(1248254491)).dismiss(getActivity());
              // An exception thrown while building or sending the request closes the loading
              // dialog and is logged. The activity result set earlier stays in place.
              Logger.log("QRCODE_PLUGIN", "CaptureBaseFragment-handleQRCode" + e);
            }
          }
        }, new DialogErrorConsumer(this));
  }

  public void showUnknownCodeContent(String result, boolean zoomOut) {
    if (PatchProxy.applyVoidObjectBoolean(CaptureBaseFragment.class, "9", this, result, zoomOut)) {
      return;
    }
    // The text size is reset to the normal dimension on every call, so an earlier zoomed-out size
    // does not carry over. zoomOut then swaps in the other dimension.
    unknownCodeContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils
        .getDimension(getResources(), 2131166921));
    // An empty result shows a fixed placeholder string that cannot be selected, while real content
    // is made selectable.
    if (StringUtils.isEmpty(result)) {
      unknownCodeContentView.setTextIsSelectable(false);
      unknownCodeContentView.setText(2131771367);
    } else {
      unknownCodeContentView.setTextIsSelectable(true);
      unknownCodeContentView.setText(result);
    }
    if (zoomOut) {
      unknownCodeContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils
          .getDimension(getResources(), 2131166920));
    }
    // The mask is made visible whatever the result, including the placeholder case.
    unknownCodeMask.setVisibility(View.VISIBLE);
  }

}
