/*
 * Runs the capture state machine on the thread that owns this handler. The constructor starts a
 * DecodeThread and the camera preview, then asks the camera for one preview frame for the decode
 * thread and for one auto-focus pass. Decode outcomes come back as messages: a failure asks for
 * the next frame, and a success hands the text to the fragment. The state field ends the
 * auto-focus loop once scanning leaves PREVIEW. The fragment sets DONE and stops the decode thread
 * when it pauses.
 */
package com.velbeno.plugin.qrcode.api.zxing.decoding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;
import com.velbeno.plugin.qrcode.api.zxing.view.ViewfinderView;

import decode.DecodeThread;

import decoderesult.DecodeResult;

import java.util.Vector;

import viewfinder.ViewfinderCallback;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureActivityHandler extends Handler {
  public static final String TAG = CaptureActivityHandler.class.getSimpleName();

  public CaptureBaseFragment fragment;
  public DecodeThread decodeThread;
  /**
   * PREVIEW while frames are being decoded, SUCCESS after a decode or before the first request,
   * and DONE once the fragment has paused.
   */
  public State state;

  public enum State {
    PREVIEW,
    SUCCESS,
    DONE
  }

  public CaptureActivityHandler(CaptureBaseFragment fragment,
                                Vector<BarcodeFormat> decodeFormats, String characterSet) {
    if (PatchProxy.applyVoidThreeRefs(fragment, null, null, this, CaptureActivityHandler.class, "1")) {
      return;
    }
    this.fragment = fragment;
    decodeThread = new DecodeThread(fragment,
        null, null, new ViewfinderCallback(fragment.viewfinderView));
    decodeThread.start();
    // Starting in SUCCESS lets restartPreviewAndDecode below pass its guard and issue the first
    // frame and focus requests.
    state = State.SUCCESS;

    // Start ourselves capturing previews and decoding.
    CameraManager cameraManager = CameraManager.get();
    // Starts the preview only when a camera is open and not already previewing. It records this in
    // previewing so the pause path knows to stop it.
    if (!PatchProxy.applyVoid(cameraManager, CameraManager.class, "5")) {
      Camera camera = cameraManager.camera;
      if (camera != null && !cameraManager.previewing) {
        camera.startPreview();
        cameraManager.previewing = true;
      }
    }
    restartPreviewAndDecode();
  }

  @Override
  public void handleMessage(Message message) {
    if (PatchProxy.applyVoidOneRefs(message, this, CaptureActivityHandler.class, "2")) {
      return;
    }
    if (message.what == R.id.auto_focus) {
      // When one auto focus pass finishes, start another.
      if (state == State.PREVIEW) {
        // Outside PREVIEW no new request is made, so the focus loop ends after a success or once
        // paused.
        CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
      }
    } else if (message.what == R.id.restart_preview) {
      restartPreviewAndDecode();
    } else if (message.what == R.id.decode_succeeded) {
      state = State.SUCCESS;
      Bundle bundle = message.getData();
      Bitmap barcode = bundle == null ? null :
          (Bitmap) bundle.getParcelable("barcode_bitmap");

      // The decoded text goes to the fragment with fromAlbum false. State stays SUCCESS, so no
      // further frame is requested until restart_preview arrives.
      fragment.handleQRCodeResult(((DecodeResult) message.obj).getText(), false);
    } else if (message.what == R.id.decode_failed) {
      // We're decoding as fast as possible, so when one decode fails, start another.
      state = State.PREVIEW;
      // Each failed frame leads straight to a request for the next one, sent to the decode
      // thread's handler.
      CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
    } else if (message.what == R.id.return_scan_result) {
      fragment.getActivity().setResult(Activity.RESULT_OK, (Intent) message.obj);
      fragment.getActivity().finish();
    } else if (message.what == R.id.launch_product_query) {
      String url = (String) message.obj;

      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
      fragment.getActivity().startActivity(intent);
    }
  }

  public void restartPreviewAndDecode() {
    if (PatchProxy.applyVoid(this, CaptureActivityHandler.class, "4")) {
      return;
    }
    // Acts only from SUCCESS, so a restart while in PREVIEW or DONE does nothing and queues no
    // duplicate frame request.
    if (state == State.SUCCESS) {
      state = State.PREVIEW;
      CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
      CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
      // Clear the previous result from the viewfinder.
      CaptureBaseFragment captureFragment = this.fragment;
      if (!PatchProxy.applyVoid(captureFragment, CaptureBaseFragment.class, "12")) {
        ViewfinderView viewfinderView = captureFragment.viewfinderView;
        if (!PatchProxy.applyVoid(viewfinderView, ViewfinderView.class, "9")) {
          viewfinderView.resultBitmap = null;
          viewfinderView.invalidate();
        }
      }
    }
  }

}
