/*
 * Runs the face-capture screen: it builds the camera and mask views, starts the face service,
 * drives a retry countdown, turns messages from the capture pipeline into prompts, dialogs, voice
 * cues and timing logs, and tears the shared VerifySession down at the end. Most pipeline events
 * arrive as messages on the main-thread handler below, keyed by number. The session stores this
 * handler as its verifyHandler in attachFragment. attachFragment must follow prepare, which sets
 * state to -1. The state field, pauseTime, costMap and the singleton VerifySession are read and
 * written by lifecycle callbacks, dialogs and handler messages alike.
 */
package app.face.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.WorkState;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTUICallBack;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.config.DeviceSetting;
import com.dtf.face.config.Upload;
import com.dtf.face.log.MemoryService;
import com.dtf.face.log.RecordService;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.toyger.base.face.ToygerFaceService;
import com.kwai.ksquan.R;
import com.kwai.plugin.dva.split.SplitAssetHelper;

import app.capture.VideoRecorder;
import app.face.config.FaceConfigHolder;
import app.face.core.ImageCache;
import app.face.core.ResultStore;
import app.face.core.VerifySession;
import app.face.model.CountdownTimer;
import app.face.model.DataUtils;
import app.face.model.LocaleStrings;
import app.face.model.ModelDownloader;
import app.task.executor2.ThreadPoolManager;
import camera.CameraFrame;
import camera.CameraInterface;
import camera.CameraSize;
import camera.CameraSurfaceView;
import faceverify.l;
import faceverify.m_2;
import faceverify.o_2;
import oss.upload.OssUploader;
import verify.upload.UploadBatch;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 人脸采集界面的控制器
 */
public class FacePresenter implements FaceLifecycle {
  public IDTFragment fragment;
  public Activity activity;
  public FrameLayout cameraContainer;
  public CameraSurfaceView cameraView;
  public ImageView maskImage;
  public View photinusView;
  public FrameLayout photinusContainer;
  public IDTFragment.ICloseCallBack closeCallback;
  /**
   * Countdown for the current attempt; startTimeout replaces it on each retry, and pause, stop and
   * resume all go through this field.
   */
  public CountdownTimer timeoutTimer;
  /**
   * createTime is the base for the total cost and the destroy log; startTime is reset when init
   * succeeds and is used to measure scan time when message 902 arrives.
   */
  public long startTime = System.currentTimeMillis(), createTime = System.currentTimeMillis();
  /**
   * -1 after prepare, 0 while capturing normally, 1 after onPause stopped the camera for the
   * interrupt dialog, 2 after onStop; onResume exits when it sees 2.
   */
  public int state = 0;
  public int retryCount = 0;
  /**
   * Last liveness stage pushed toward the face service through message 914; -1 until the first
   * change.
   */
  public int liveStage = -1;
  /**
   * Stage number from the latest 904 message; it picks the action name for cost logs and the
   * module key for face-region updates, and is reset to -1 on retry.
   */
  public int actionCode = -1;
  /**
   * Set once any stage other than 0 has been seen; after that a stage 0 shows the blink title only
   * when a tip is present, and the final cost skips stage 0.
   */
  public boolean photinusActive = false;

  /**
   * Voice key chosen by the 904 handler and read by audioRunnable when it runs.
   */
  public String audioKey;
  public UploadBatch tracker;
  /**
   * Parameters merged into the session when the fragment reports an element region; stays empty
   * until then.
   */
  public Map<String, Object> extraParams = new HashMap<>();

  /**
   * Toggled by the fragment; while on, tip changes queue voice cues and showMessageBox calls
   * m_2.b() first.
   */
  public boolean elderAudioOn = false;
  /**
   * Tip code whose voice was last queued, so that repeats of the same tip do not replay it;
   * unmapped tips leave it unchanged.
   */
  public int lastActionCode = -1;
  /**
   * Resolves and plays the voice cue named by audioKey. It tries, in this order: the m_2.b map,
   * the bundled asset folder, a previously downloaded mp3 in the cache dir, and finally a
   * background download using the URL from the client config.
   */
  public final Runnable audioRunnable = new Runnable() {

    @Override
    public void run() {
      // Copied once, because audioKey can be replaced by a later tip while this runs.
      String tempAudio = audioKey;
      m_2.c = tempAudio;
      if (m_2.a == null) {
        m_2.a();
      }
      // A key already in m_2.b stops here whether or not m_2.e holds its value, so the asset, file
      // and download steps are skipped for it.
      if (m_2.b.containsKey(tempAudio)) {
        if (m_2.e.contains(m_2.b.get(tempAudio))) {
          m_2.a(m_2.b.get(tempAudio).intValue());
        }
        return;
      }
      try {
        Context context = FaceConfigHolder.getInstance().getContext();
        // 优先使用内置音频
        String[] list = SplitAssetHelper.list(context.getAssets(), "dtf/audio/");
        // Only checks that the audio asset folder is non-empty, not that this key has a file
        // there; any bundled asset routes every key to the asset path.
        if (list != null && list.length > 0) {
          m_2.a("dtf/audio/", tempAudio, false);
          return;
        }
        // 使用下载音频文件
        File dir = new File(context.getCacheDir(), "dtf/face-audio/");
        // Example: key dtf_blink resolves to <cacheDir>/dtf/face-audio/dtf_blink.mp3.
        File audioFile = new File(dir.getAbsolutePath() + File.separator + tempAudio + ".mp3");
        // The file path is taken only when the file exists and m_2.a(tempAudio) also returns true;
        // otherwise it falls through to download.
        if (audioFile.exists() && m_2.a(tempAudio)) {
          m_2.a(dir.getAbsolutePath(), tempAudio, true);
          return;
        }

        // 下载音频
        Map<String, String> audioUrlMap = new HashMap<>();
        // Without a client config or its suitable map, the map stays empty and no download is
        // started.
        AndroidClientConfig clientConfig =
            FaceConfigHolder.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.suitable != null) {
          audioUrlMap = clientConfig.suitable;
        }
        String audioUrlStr = audioUrlMap.get(tempAudio);
        // Download happens on the thread pool with o_2, so this runnable returns at once and this
        // attempt plays nothing.
        if (audioUrlMap.size() > 0 && !TextUtils.isEmpty(audioUrlStr)) {
          ThreadPoolManager.execute(
              new o_2(tempAudio, audioUrlStr));
        }
      } catch (Throwable e) {
        // Any failure is only recorded, so a missing cue never breaks capture.
        RecordService.getInstance().recordException(e);
      }
    }
  };

  /**
   * 各个动作的耗时
   */
  public long actionStartTime = 0;
  /**
   * Moment the user left or paused; 0 means no pause is pending, and reportVerifyCost then uses
   * the current time instead.
   */
  public long pauseTime = 0;
  /**
   * Work state saved when pausing, so setWorkPaused(false) can restore it on the session.
   */
  public WorkState workState = null;
  /**
   * Per-action durations keyed by action name, plus "total"; guarded by its own lock in
   * reportVerifyCost and cleared on retry.
   */
  public final Map<String, Long> costMap = new HashMap<>();
  /**
   * Main-thread dispatcher for all pipeline events; every branch returns true, so no message falls
   * through to other handlers.
   */
  public final Handler handler = new Handler(new Handler.Callback() {

    @Override
    public boolean handleMessage(Message message) {
      CameraInterface cameraInterface = null;
      switch (message.what) {
        // Error end: obj is the code, or "code~_~message" as built by sendErrorMessage.
        case 903:
          // 错误码与错误信息以~_~拼接
          String errCode = (String) message.obj;
          String errMsg;
          // Example: "Z1003~_~net down" splits into code Z1003 and message "net down"; a bare
          // "Z1003" keeps an empty message.
          if (errCode.contains("~_~")) {
            String[] parts = errCode.split("~_~");
            errCode = parts[0];
            errMsg = parts[1];
          } else {
            errMsg = "";
          }
          if (TextUtils.isEmpty(errCode)) {
            errCode = "Z1000";
          }
          // Cost is reported before the fragment hears the end, so the timing in ResultStore
          // extras is in place when finishing begins.
          reportVerifyCost(false);
          fragment.onVerifyEnd();
          // Code 3003 never gets a dialog and always finishes straight away with its message.
          boolean skipDialog = errCode.equals("3003");
          if (FaceConfigHolder.getInstance().isDialogEnabled() && !skipDialog) {
            ErrorDialogCallBack callBack = new ErrorDialogCallBack(FacePresenter.this, errCode);
            // Known network, SDK, camera and system codes get their own dialog, and
            // ErrorDialogCallBack receives this presenter and the code; unknown codes fall to the
            // else branch.
            boolean shown = true;
            if ("Z1025".equals(errCode) || "Z1028".equals(errCode) || "Z1026".equals(errCode)
                || "Z1027".equals(errCode) || "Z1011".equals(errCode) || "Z1012".equals(errCode)) {
              showMessageBox(LocaleStrings.getString(activity, "dialogNetworkFailedTitle", 2131757849),
                  LocaleStrings.getString(activity, "dialogNetworkFailedMsg", 2131757838),
                  LocaleStrings.getString(activity, "dialogNetworkFailedConfirm", R.string.bar),
                  null, errCode, callBack);
            } else if ("Z1001".equals(errCode) || "Z1013".equals(errCode) || "Z1023".equals(errCode)) {
              showMessageBox(LocaleStrings.getString(activity, "dialogSDKErrTitle", 2131757855),
                  LocaleStrings.getString(activity, "dialogSDKErrMsg", 2131757845),
                  LocaleStrings.getString(activity, "dialogSDKErrConfirm", R.string.bar),
                  null, errCode, callBack);
            } else if ("Z1020".equals(errCode) || "Z1021".equals(errCode)) {
              showMessageBox(LocaleStrings.getString(activity, "dialogCamOpenFailedTitle", 2131757847),
                  LocaleStrings.getString(activity, "dialogCamOpenFailedMsg", 2131757842),
                  LocaleStrings.getString(activity, "dialogCamOpenFailedConfirm", R.string.bar),
                  null, errCode, callBack);
            } else if ("Z1004".equals(errCode) || "Z1003".equals(errCode)
                || "Z1018".equals(errCode) || "Z1002".equals(errCode)) {
              showMessageBox(LocaleStrings.getString(activity, "dialogArchSysFailedTitle", 2131757850),
                  LocaleStrings.getString(activity, "dialogArchSysFailedMsg", 2131757839),
                  LocaleStrings.getString(activity, "dialogArchSysFailedConfirm", R.string.bar),
                  null, errCode, callBack);
            } else {
              shown = false;
            }
            // Unknown codes finish at once with an empty message even when dialogs are enabled.
            if (!shown) {
              finishWithError(errCode, "");
            }
            break;
          }
          // With dialogs disabled the code and parsed message go straight to finishWithError.
          finishWithError(errCode, errMsg);
          break;
        // Preview has started: the white mask is faded out over 200 ms, and only when the fade
        // ends is it hidden and state set back to 0.
        case 923:
          if (fragment != null) {
            fragment.onCameraPreviewBegin(1);
            // 渐隐遮罩图
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {

              @Override
              public void onAnimationStart(Animation animation) {
              }

              @Override
              public void onAnimationRepeat(Animation animation) {

              }

              @Override
              public void onAnimationEnd(Animation animation) {
                if (maskImage != null) {
                  maskImage.setVisibility(View.GONE);
                }
                // This resets state 1 or 2 as well, so a returning preview clears the interrupt
                // and stop markers.
                state = 0;
              }
            });
            if (maskImage != null) {
              maskImage.startAnimation(animation);
            }
          }
          break;
        // Preview size from the camera arrives as arg1 and arg2; the background turns transparent
        // only once the camera view exists.
        case 901:
          double width = message.arg1;
          double height = message.arg2;
          if (cameraView != null) {
            fragment.onCameraSizeChanged(width, height);
            cameraView.setBackgroundColor(Color.TRANSPARENT);
          }
          break;
        // Face capture finished: stops preview and countdown, then removes the views and starts
        // the upload.
        case 902:
          FaceConfigHolder.getInstance().setCurrentStep("faceLiveness");
          long scanCost = System.currentTimeMillis() - startTime;
          RecordService.getInstance().recordEvent(2, "faceScan", "status", "face completed",
              "scanCost", String.valueOf(scanCost));
          if (cameraView != null) {
            cameraInterface = cameraView.getCameraInterface();
          }
          if (cameraInterface != null) {
            cameraInterface.stopPreview();
          }
          fragment.onCameraPreviewEnd();
          // 停止倒计时
          if (timeoutTimer != null) {
            timeoutTimer.stop();
          }
          RecordService.getInstance().recordEvent(2,
              "uploadFaceImage", "status", "start upload face image");
          // ViewRemover is posted to this handler, so it runs after the current message, while
          // UploadTask goes to the thread pool's handler.
          handler.post(new ViewRemover(FacePresenter.this));
          ThreadPoolManager.postOnHandler(new UploadTask(FacePresenter.this));
          break;
        // Tip update: arg1 is the tip code, arg2 is the stage the pipeline reports, and the bundle
        // is passed through to the fragment as is.
        case 904:
          int tipsCode = message.arg1;
          int faceLiveStage = message.arg2;
          Bundle data = message.peekData();
          // A new stage closes the timing of the previous action before actionCode takes the new
          // value.
          if (actionCode != faceLiveStage) {
            reportActionEnd(true);
          }

          actionCode = faceLiveStage;
          String name1 = "";
          int id1 = -1;
          // Maps the tip code to a message key and id for LocaleStrings; unlisted codes keep key
          // "" and id -1.
          switch (tipsCode) {
            case 1:
              name1 = "faceNotFound";
              id1 = 2131757859;
              break;
            case 2:
              name1 = "faceTooFar";
              id1 = 2131757812;
              break;
            case 3:
              name1 = "faceTooClose";
              id1 = 2131757811;
              break;
            case 4:
              name1 = "faceNotIn";
              id1 = 2131757817;
              break;
            case 5:
            case 6:
              name1 = "badPitch";
              id1 = 2131757804;
              break;
            case 7:
              name1 = "faceIsMoving";
              id1 = 2131757826;
              break;
            case 8:
              name1 = "faceBrightless";
              id1 = 2131757802;
              break;
            case 9:
              name1 = "faceBadQuality";
              id1 = 2131757805;
              break;
            case 10:
              name1 = "eyesOnScreen";
              id1 = 2131757803;
              break;
            case 11:
              name1 = "blink";
              id1 = 2131757807;
              break;
            case 12:
              name1 = "stackTime";
              id1 = 2131757870;
              break;
            case 14:
              name1 = "leftYaw";
              id1 = 2131757827;
              break;
            case 15:
              name1 = "rightYaw";
              id1 = 2131757869;
              break;
            case 18:
              name1 = "stackTime";
              id1 = 2131757870;
              break;
            case 20:
              name1 = "badPitch";
              id1 = 2131757804;
              break;
            case 21:
            case 23:
              name1 = "faceOcclusion";
              id1 = 2131757824;
              break;
            case 22:
              name1 = "hasHat";
              id1 = 2131757823;
              break;
            case 25:
              name1 = "targetTooFar";
              id1 = 2131757876;
              break;
            case 26:
              name1 = "targetTooClose";
              id1 = 2131757875;
              break;
            case 27:
              name1 = "calibrateTooFar";
              id1 = 2131757809;
              break;
            case 28:
              name1 = "calibrateTooClose";
              id1 = 2131757808;
              break;
            case 29:
              name1 = "nearFarCollect";
              id1 = 2131757858;
              break;
            case 30:
              name1 = "faceNotInPosition";
              id1 = 2131757818;
              break;
            case 100:
              name1 = "doPhotinus";
              id1 = 2131757877;
              break;
            case 19:
              name1 = "faceTooMore";
              id1 = 2131757822;
              break;
            default:
              break;
          }
          String content = LocaleStrings.getString(activity, name1, id1);
          String title = "";
          int titleId = -1;
          // Quality tips 20 to 23 get the quality title, which outranks any stage title chosen
          // below.
          switch (tipsCode) {
            case 20:
            case 21:
            case 22:
            case 23:
              titleId = 2131757872;
              title = "qualityTitle";
              break;
            default:
              break;
          }
          if (titleId == -1) {
            switch (faceLiveStage) {
              case 0:
                // Stage 0 before any other stage shows the common tips title; after one, it shows
                // the blink title only for a non-zero tip and otherwise no title.
                if (!photinusActive) {
                  titleId = 2131757819;
                  title = "photinusCommTips";
                } else {
                  if (tipsCode != 0) {
                    titleId = 2131757813;
                    title = "faceTitleBlink";
                  }
                }
                break;
              case 1:
                photinusActive = true;
                titleId = 2131757813;
                title = "faceTitleBlink";
                break;
              case 2:
                titleId = 2131757871;
                photinusActive = true;
                title = "leftYawLiveness";
                break;
              case 3:
                titleId = 2131757873;
                photinusActive = true;
                title = "rightYawLiveness";
                break;
              case 6:
                photinusActive = true;
                titleId = 2131757819;
                title = "photinusCommTips";
                break;
              case 7:
              case 8:
                photinusActive = true;
                break;
            }
          }
          String titleText = LocaleStrings.getString(activity, title, titleId);
          fragment.onFaceTipsUpdateFace(titleText, content, data);
          // The stage sent on to the face service is derived from the tip code rather than taken
          // from the message; faceLiveStage0 holds the previous value for the comparison below.
          int faceLiveStage0 = liveStage;

          // Example: tip 14 while liveStage is 0 gives stage 2; tip 12 or 0 keeps the previous
          // stage, and any unlisted tip resets it to 0.
          switch (tipsCode) {
            case 11:
              faceLiveStage = 1;
              break;
            case 12:
              faceLiveStage = faceLiveStage0;
              break;
            case 14:
              faceLiveStage = 2;
              break;
            case 15:
              faceLiveStage = 3;
              break;
            case 17:
              faceLiveStage = 5;
              break;
            case 18:
              faceLiveStage = 6;
              break;
            case 0:
              faceLiveStage = faceLiveStage0;
              break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
              // Distance and calibration tips 25 to 29 keep stage 8 when the message says 8 and
              // otherwise use 7.
              faceLiveStage = faceLiveStage == 8 ? 8 : 7;
              break;
            case 30:
              // 保持消息中的阶段
              break;
            default:
              faceLiveStage = 0;
              break;
          }
          // Only a real change is sent, so repeated tips do not flood the face service.
          if (faceLiveStage0 != faceLiveStage) {
            liveStage = faceLiveStage;
            handler.removeMessages(914);
            Message stageMessage = Message.obtain(handler);
            stageMessage.what = 914;
            stageMessage.arg1 = liveStage;
            // Removing earlier 914 messages means only the newest stage is delivered; stage 0 goes
            // at once, other stages after 100 ms.
            handler.sendMessageDelayed(stageMessage, liveStage == 0 ? 0 : 100);
          }

          // Example: tips 1, 7, 1 play dtf_integrity once, because tip 7 has no voice and returns
          // before lastActionCode is updated.
          if (elderAudioOn && lastActionCode != tipsCode) {
            switch (tipsCode) {
              case 1:
                audioKey = "dtf_integrity";
                break;
              case 2:
                audioKey = "dtf_closer";
                break;
              case 3:
                audioKey = "dtf_away";
                break;
              case 5:
              case 6:
                audioKey = "dtf_angle";
                break;
              case 8:
                audioKey = "dtf_light";
                break;
              case 12:
                audioKey = "dtf_stay";
                break;
              case 11:
                audioKey = "dtf_blink";
                break;
              case 14:
                audioKey = "dtf_left_yaw";
                break;
              case 15:
                audioKey = "dtf_right_yaw";
                break;
              case 19:
                audioKey = "dtf_too_more_face";
                break;
              default:
                // 其它提示不播放语音
                return true;
            }
            // m_2.b() is called before queuing the new cue.
            m_2.b();
            // Removing and re-posting with a 16 ms delay means a burst of tip changes plays only
            // the last cue.
            handler.removeCallbacks(audioRunnable);
            handler.postDelayed(audioRunnable, 16);
            lastActionCode = tipsCode;
          }
          break;
        // Pushes the stage to the face service as state 106; failures are ignored, and liveStage
        // still takes the value.
        case 914:
          VerifySession verifySession = VerifySession.getInstance();
          int nowLivenessStage = message.arg1;
          ToygerFaceService toyger = verifySession.toygerService;
          if (toyger != null) {
            try {
              toyger.updateNativeState(106, String.valueOf(nowLivenessStage));
            } catch (Exception e) {
              // Ignore update failure
            }
          }
          liveStage = message.arg1;
          break;
        // Colour sequence finished: the fragment is told and the overlay is made transparent
        // again.
        case 924:
          fragment.onPhotinusEnd();
          if (photinusView != null) {
            photinusView.setBackgroundColor(Color.TRANSPARENT);
          }
          break;
        // Colour sequence interrupted; the overlay is cleared the same way as for a normal end.
        case 917:
          fragment.onPhotinusInterrupt();
          if (photinusView != null) {
            photinusView.setBackgroundColor(Color.TRANSPARENT);
          }
          break;
        // Verification begins: cost is reported as success, the countdown pauses, and a downscaled
        // copy of the last frame covers the preview.
        case 913:
          reportVerifyCost(true);
          if (timeoutTimer != null) {
            timeoutTimer.pause();
          }
          updatePreview(true, true);
          boolean photinusVideo =
              VerifySession.getInstance().photinusVideo;
          if (photinusVideo) {
            fragment.onPhotinusEnd();
          }
          fragment.onVerifyBegin();
          break;
        // arg1 is an ARGB colour, applied to the overlay view when it exists and always forwarded
        // to the fragment.
        case 912:
          int color = message.arg1;
          if (null != photinusView) {
            photinusView.setBackgroundColor(color);
          }
          fragment.onPhotinusColorUpdate(color);
          break;
        // The full-size overlay view is created once, inside the fragment's container, and reused
        // for later colour sequences.
        case 911:
          if (photinusView == null) {
            photinusContainer = fragment.getPhotinusContainer();
            if (photinusContainer != null) {
              photinusContainer.setVisibility(View.VISIBLE);
              photinusView = new View(activity, null);
              photinusContainer.addView(photinusView, new FrameLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
          }
          fragment.onPhotinusBegin();
          break;
        // Sent after a timeout retry so the new countdown is built on the main thread.
        case 910:
          startTimeout();
          break;
        default:
          break;
      }
      return true;
    }
  });

  @Override
  public boolean isActive() {
    return fragment.isActive();
  }

  /**
   * Close flow shared by the close button and back press: it tells the face service (state 109)
   * and asks the user to confirm leaving.
   */
  public IDTFragment.ICloseCallBack createCloseCallback() {
    return new IDTFragment.ICloseCallBack() {
      @Override
      public void onBack() {

      }

      @Override
      public void onClose() {
        final VerifySession verifySession = VerifySession.getInstance();
        ToygerFaceService toygerInt = verifySession.toygerService;
        if (toygerInt != null) {
          toygerInt.updateNativeState(109, "");
        }

        // The trigger fires before the dialog, whether or not the box can be shown.
        MemoryService.getInstance().trigger("Z1008");
        boolean showSucc = showMessageBox(
            LocaleStrings.getString(activity, "dialogExitTitle", 2131757848),
            LocaleStrings.getString(activity, "dialogExitMsg", 2131757837),
            LocaleStrings.getString(activity, "dialogExitConfirm", R.string.bar),
            LocaleStrings.getString(activity, "dialogExitCancel", 2131757828),
            "Z1008", new IDTUICallBack.MessageBoxCallBack() {
              @Override
              public void onOK() {
                RecordService.getInstance().recordEvent(2, "userBack", "type",
                    "pressCloseButton");
                exitWithCode("Z1008");
              }

              @Override
              public void onCancel() {
                // Staying clears the pause mark, so the final cost is measured up to the real end
                // rather than this back press.
                pauseTime = 0;
              }
            });
        // Cleanup runs only when the box was actually shown; if another box was already up,
        // nothing is reset.
        if (showSucc) {
          RecordService.getInstance().recordEvent(2,
              "faceScanFailed", "errType", "back", "msg", ImageCache.getInstance().getStatus());
          ImageCache.getInstance().clear();
          toygerInt = verifySession.toygerService;
          if (toygerInt != null) {
            try {
              toygerInt.reset();
            } catch (Exception e) {
            }
          }
        }
      }
    };
  }

  /**
   * Builds a new countdown, 20 seconds by default or the config coll time when it is positive;
   * timer callbacks re-post themselves onto the main looper before touching views.
   */
  public void startTimeout() {
    pauseTime = 0;
    int timeSeconds = 20;
    AndroidClientConfig clientConfig = FaceConfigHolder.getInstance().getClientConfig();
    if (clientConfig != null && clientConfig.getColl() != null
        && clientConfig.getColl().time > 0) {
      timeSeconds = clientConfig.getColl().time;
    }
    final int timeSeconds1 = timeSeconds;
    CountdownTimer.TimerCallback timerCallback = new CountdownTimer.TimerCallback() {

      @Override
      public void onTimeout() {
        // The timer may call back from another thread, so the work is re-run through the handler.
        if (Looper.myLooper() != Looper.getMainLooper()) {
          handler.post(new Runnable() {
            public void run() {
              onTimeout();
            }
          });
          return;
        }
        ToygerFaceService toyger = VerifySession.getInstance().toygerService;
        if (toyger != null) {
          toyger.updateNativeState(108, "");
        }
        // Tells the face service (state 108) and closes the current action as failed before
        // deciding on a retry.
        reportActionEnd(false);
        RecordService.getInstance().recordEvent(2,
            "faceScanFailed", "errType", "timeOut", "msg", ImageCache.getInstance().getStatus());
        // When retries are used up, canRetry has already shown its own dialog, so nothing more
        // happens here.
        if (canRetry()) {
          VerifySession verifySession = VerifySession.getInstance();
          verifySession.clearListeners(verifySession.frameListeners);
          String title = LocaleStrings.getString(activity, "dialogTimeOutTitle", 2131757853);
          // Title says interrupted instead of timed out when the screen was paused or stopped
          // meanwhile.
          if (state != 0) {
            title = LocaleStrings.getString(activity, "dialogInterruptTitle", 2131757851);
          }
          MemoryService.getInstance().trigger("Z1005");
          showMessageBox(title,
              LocaleStrings.getString(activity, "dialogTimeOutMsg", 2131757843),
              LocaleStrings.getString(activity, "dialogTimeOutConfirm", 2131757835),
              null,
              "Z1005", new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                  // State 1 means onPause stopped the camera, so preview is restarted directly
                  // before retrying.
                  if (state == 1) {
                    if (cameraView != null) {
                      CameraInterface cameraInterface = cameraView.getCameraInterface();
                      if (cameraInterface != null && cameraInterface.getCamera() != null) {
                        try {
                          cameraInterface.getCamera().startPreview();
                        } catch (Throwable t) {
                          RecordService.getInstance().recordEvent(4,
                              "cameraException", "errMsg",
                              RecordService.getStackTraceString(t));
                        }
                      }
                    }
                  }
                  state = 0;
                  SgomInfoManager.updateToken();
                  RecordService.getInstance().recordEvent(2, "faceScan",
                      "status",
                      "time out, user retry:" + retryCount);
                  // The count rises before it is stored on the session and sent to the face
                  // service as state 107, so the first retry reports 1.
                  retryCount += 1;

                  ImageCache.getInstance().clear();
                  VerifySession session = VerifySession.getInstance();
                  int tryCount = retryCount;
                  ToygerFaceService toygerService = session.toygerService;
                  if (toygerService != null) {
                    try {
                      // tryCount is set only when the face service exists.
                      session.tryCount = tryCount;
                      toygerService.updateNativeState(107, String.valueOf(tryCount));
                    } catch (Exception e) {
                    }
                  }
                  fragment.onRetry(retryCount);

                  // 重新计时
                  handler.sendEmptyMessage(910);
                  // Reset so the next tip starts a fresh action and reportVerifyCost can write a
                  // new total.
                  actionCode = -1;
                  costMap.clear();
                }

                @Override
                public void onCancel() {
                  RecordService.getInstance().recordEvent(2, "faceScan",
                      "status", "time out, user back");
                  // Leaving goes through the same 903 error path with code Z1005.
                  exitWithCode("Z1005");
                }
              });
        }
      }

      @Override
      public void onTick(final int seconds) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
          handler.post(new Runnable() {
            public void run() {
              onTick(seconds);
            }
          });
          return;
        }
        // Remaining seconds and the full length go to the fragment for display.
        fragment.onTimeChanged(seconds, timeSeconds1);
      }

    };
    // Only the new timer is kept in timeoutTimer.
    timeoutTimer = new CountdownTimer(timeSeconds, timerCallback);
  }

  /**
   * Always consumes the back press: the fragment may handle it first, an open box blocks it, and
   * otherwise the close flow runs.
   */
  @Override
  public boolean onBackPressed() {
    // Recorded before anything else so a confirmed exit measures cost up to the press.
    pauseTime = System.currentTimeMillis();
    if (fragment.onBackPressed()) {
      return true;
    }
    if (fragment.hasShowMessageBox()) {
      return true;
    }
    if (closeCallback == null) {
      closeCallback = createCloseCallback();
    }
    closeCallback.onClose();
    return true;
  }

  /**
   * Coming back after onStop set state 2 counts as the user leaving, with code Z1008.
   */
  @Override
  public void onResume() {
    if (state == 2) {
      RecordService.getInstance().recordEvent(2, "userBack", "type", "pressBackClose",
          "msg", ImageCache.getInstance().getStatus());
      exitWithCode("Z1008");
    }
  }

  @Override
  public void onStart() {

  }

  /**
   * Marks the screen stopped, drops any open box and covers the preview with the last frame,
   * unblurred.
   */
  @Override
  public void onStop() {
    state = 2;
    fragment.hideMessageBox();
    updatePreview(true, false);
  }

  /**
   * Returns false once the face is captured, or when retryCount has reached the limit, in which
   * case it also shows the too-many-retries dialog.
   */
  public boolean canRetry() {
    boolean completed = WorkState.FACE_COMPLETED == VerifySession.getInstance().workState;
    if (completed) {
      return false;
    }
    int maxRetry = 4;
    AndroidClientConfig clientConfig = FaceConfigHolder.getInstance().getClientConfig();
    // Any config coll overrides the default 4, even a value of 0, which makes the first timeout
    // final.
    if (clientConfig != null && clientConfig.getColl() != null) {
      maxRetry = clientConfig.getColl().retry;
    }
    // Example: with retry 4, timeouts 1 to 4 offer a retry and the fifth hits this branch.
    if (retryCount >= maxRetry) {
      VerifySession verifySession = VerifySession.getInstance();
      verifySession.clearListeners(verifySession.frameListeners);
      MemoryService.getInstance().trigger("Z1006");
      showMessageBox(LocaleStrings.getString(activity,
          "dialogTooManyRetriesTitle", 2131757854),
          LocaleStrings.getString(activity, "dialogTooManyRetriesMsg", 2131757844),
          LocaleStrings.getString(activity, "dialogTooManyRetriesConfirm", 2131757836),
          null,
          "Z1006", new IDTUICallBack.MessageBoxCallBack() {
            @Override
            public void onOK() {
              RecordService.getInstance().recordEvent(2, "faceScan",
                  "status", "time out, not success");
              exitWithCode("Z1006");
            }

            @Override
            public void onCancel() {
            }
          });
      // Frame listeners are cleared and the dialog decides the exit, so callers must not retry on
      // false.
      return false;
    }
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  /**
   * Stops the countdown and releases the shared session: the face service, listeners, handler
   * link, bitmaps, recorder and detector are dropped, so a later attach starts from a blank
   * session.
   */
  @Override
  public void onDestroy() {
    if (timeoutTimer != null) {
      timeoutTimer.stop();
    }
    VerifySession verifySession = VerifySession.getInstance();
    ToygerFaceService toygerInt = verifySession.toygerService;
    if (toygerInt != null) {
      try {
        toygerInt.release();
      } catch (Exception e) {

      }
    }

    // Listeners are cleared before the handler link is removed, under the session lock, so no late
    // frame reaches this presenter.
    verifySession.clearListeners(verifySession.frameListeners);
    verifySession.clearListeners(verifySession.backupListeners);
    synchronized (verifySession) {
      Handler verifyHandler = verifySession.verifyHandler;
      if (verifyHandler != null) {
        verifyHandler.removeCallbacks(null);
        verifyHandler.removeMessages(0);
        verifySession.verifyHandler = null;
      }
    }
    verifySession.cameraInterface = null;
    verifySession.toygerService = null;
    verifySession.initialized = false;
    verifySession.released = true;
    // The bitmap is recycled only if still live, then every field is nulled before the state
    // object itself is replaced below.
    faceverify.FaceImageState faceImage = verifySession.faceImageState;
    Bitmap faceBitmap = faceImage.b;
    if (faceBitmap != null && !faceBitmap.isRecycled()) {
      faceImage.b.recycle();
      faceImage.b = null;
    }
    faceImage.b = null;
    faceImage.i = "";
    faceImage.j = null;
    faceImage.k = null;
    faceImage.e = null;
    faceImage.h = null;
    faceImage.n = null;
    faceImage.m = null;
    faceImage.c = null;
    faceImage.g = null;
    l sdkSession = verifySession.sdkSession;
    if (sdkSession != null) {
      sdkSession.c();
      verifySession.sdkSession = null;
    }
    try {
      VideoRecorder videoRecorder = verifySession.videoRecorder;
      if (videoRecorder != null) {
        videoRecorder.release();
      }
    } catch (Throwable t) {
      RecordService.getInstance().recordException(t);
    }
    // A fresh state object is set here; attachFragment clears only some of its fields.
    verifySession.faceImageState = new faceverify.FaceImageState();
    faceverify.FaceDetector detector = verifySession.detector;
    if (detector != null) {
      // The flag is set under the detector's lock, and only if it is not already set.
      if (!detector.m) {
        synchronized (detector) {
          detector.m = true;
        }
      }
      verifySession.detector = null;
    }
    verifySession.pendingData = null;
    ThreadPoolManager.postOnHandler(new faceverify.a_2(verifySession));
    OssUploader.getInstance().reset();
    long duration = System.currentTimeMillis() - createTime;
    String durationstr = Long.toString(duration);
    RecordService.getInstance().recordEvent(2, "destroyToygerActivity",
        "timeCost", durationstr);
    // Drops every pending message and runnable, including queued audio and stage updates.
    handler.removeCallbacksAndMessages(null);
    handler.removeMessages(0);
  }

  /**
   * Records the interrupt start and, unless capture is stopped, finished, returning a result or
   * showing colours, stops the camera and countdown and offers an interrupt dialog.
   */
  @Override
  public void onPause() {
    // 记录interrupt开始时间
    pauseTime = System.currentTimeMillis();
    WorkState state = VerifySession.getInstance().workState;
    // The local state here is the session work state, while this.state is the screen state.
    if (this.state != 2 && WorkState.RET != state
        && WorkState.FACE_COMPLETED != state
        && WorkState.PHOTINUS != state) {

      // A HIDE_INTERRUPT_DIALOG config skips stopping the camera, so capture and the countdown
      // keep running.
      boolean showInterruptDialog = !ClientConfigUtil.h("HIDE_INTERRUPT_DIALOG");
      if (showInterruptDialog) {
        if (cameraView != null) {
          CameraInterface cameraInterface = cameraView.getCameraInterface();
          if (cameraInterface != null && cameraInterface.getCamera() != null) {
            try {
              cameraInterface.stopCamera();
            } catch (Throwable t) {
              RecordService.getInstance().recordEvent(4,
                  "cameraException", "errMsg",
                  RecordService.getStackTraceString(t));
            }
          }
        }
        if (timeoutTimer != null) {
          timeoutTimer.stop();
        }
      }

      // canRetry runs even in hidden mode and may itself show the too-many-retries dialog.
      if (canRetry()) {
        RecordService.getInstance().recordEvent(3, "interrupt", "msg", "interrupt");
        if (showInterruptDialog) {
          // Only a cancel button is given; cancelling exits with Z1046, and resuming happens
          // through preview and timeout handling.
          showMessageBox(LocaleStrings.getString(activity,
              "dialogInterruptTitle", 2131757851),
              "",
              null,
              LocaleStrings.getString(activity, "dialogInterruptCancel", 2131757834),
              "Z1046", new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {

                }

                @Override
                public void onCancel() {
                  RecordService.getInstance().recordEvent(2, "userBack", "type",
                      "pressCloseButton");
                  exitWithCode("Z1046");
                }
              });
        } else {
          RecordService.getInstance().recordEvent(3, "interrupt", "msg",
              "hideInterruptDialog");
        }
      }
      // State 1 tells the timeout retry and the 923 fade that the camera was stopped here.
      if (showInterruptDialog) {
        this.state = 1;
      }
    }
  }

  /**
   * Wires callbacks to the fragment, then, unless stopped, builds the camera and mask views,
   * resets the session, starts the face service, loads models and config into session params and
   * starts the countdown; any failure exits with Z1001.
   */
  @Override
  public void attachFragment(IDTFragment fragment, Activity activity) {
    this.fragment = fragment;
    // A null fragment is stored but stops setup before any callback or view is made.
    if (fragment == null) {
      return;
    }
    this.activity = activity;
    closeCallback = createCloseCallback();
    this.fragment.setCloseCallBack(closeCallback);
    // The fragment reports elder-audio switches and face-region changes through these callbacks.
    this.fragment.setDTCallBack(new IDTFragment.IDTCallBack() {
      @Override
      public void onElderAudioSwitch(boolean enable) {
        elderAudioOn = enable;
      }

      @Override
      public void onFaceRegionChange(Map<String, Object> faceRegionMap) {
        try {
          JSONObject jsonObject = new JSONObject();
          JSONObject content = new JSONObject();
          if (faceRegionMap.containsKey("faceRegion")) {
            content.put("faceRegion", JSON.parseArray((String) faceRegionMap.get("faceRegion")));

            // Example: actionCode 1 with faceRegion "[1,2,3,4]" builds
            // {"zfaceBlinkLiveness":{"faceRegion":[1,2,3,4]}}; unknown codes use an empty key.
            String moduleName = actionCode == 0 ? "NoLiveness"
                : actionCode == 1 ? "zfaceBlinkLiveness"
                    : actionCode == 2 ? "LeftYawLiveness"
                        : actionCode == 3 ? "RightYawLiveness"
                            : actionCode == 5 ? "LipMovementLiveness"
                                : actionCode == 6 ? "PhotinusLiveness"
                                    : actionCode == 7 ? "NearFarLiveness"
                                        : actionCode == 8 ? "EquipmentLiveness" : "";
            jsonObject.put(moduleName, content);
          }
          // An element region is also stored as faceArea and merged into session params, which
          // clears waitingConfig set at init.
          if (faceRegionMap.containsKey("eleRegion")) {
            JSONObject contentResponse = JSON.parseObject(
                (String) faceRegionMap.get("eleRegion"));
            if (contentResponse == null) {
              return;
            }
            extraParams.put("faceArea", contentResponse);

            VerifySession verifySession = VerifySession.getInstance();
            Map<String, Object> params = extraParams;
            if (params != null) {
              RecordService.getInstance().recordEvent(2, "toygerConfigUpdate", "msg",
                  JSON.toJSONString(params));
              verifySession.params.putAll(params);
              verifySession.waitingConfig = false;
            }
            // The same content object is put under EquipmentLiveness; it holds faceRegion only if
            // that key was also present.
            jsonObject.put("EquipmentLiveness", content);
          }
          ToygerFaceService toyger = VerifySession.getInstance().toygerService;
          String regionStr = jsonObject.toJSONString();
          if (toyger != null) {
            try {
              // The region JSON is sent to the face service as state 102; a missing service or a
              // failure still logs the update.
              toyger.updateNativeState(102, regionStr);
            } catch (Exception e) {
            }
          }
          RecordService.getInstance().recordEvent(2,
              "updateFaceCaptureRegion", "msg", jsonObject.toJSONString());
        } catch (Throwable t) {
          RecordService.getInstance().recordEvent(3,
              "updateFaceCaptureRegionError",
              "errMsg", RecordService.getStackTraceString(t));
        }
      }
    });
    this.fragment.onUILoadSuccess();
    // After onStop has set state 2, attach only wires callbacks and starts nothing.
    if (this.state != 2) {
      RecordService.getInstance().recordEvent(2, "faceScan",
          "status", "start preview");
      // 更新sgomInfo
      SgomInfoManager.updateSgomInfo(-11706411, null);
      final VerifySession verifySession = VerifySession.getInstance();
      if (verifySession == null) {
        return;
      }
      // Views are created once; the mask is added after the camera view, so it is drawn on top and
      // starts white and visible.
      if (cameraView == null) {
        cameraContainer = this.fragment.getCameraContainer();
        if (cameraContainer != null) {
          cameraContainer.setVisibility(View.VISIBLE);
          cameraView = new CameraSurfaceView(activity, null);
          maskImage = new ImageView(activity, null);
          maskImage.setBackgroundColor(Color.WHITE);
          maskImage.setVisibility(View.VISIBLE);
          maskImage.setScaleType(ImageView.ScaleType.FIT_XY);
          cameraContainer.addView(cameraView,
              new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT));
          cameraContainer.addView(maskImage, new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
      }
      // After prepare, state is -1, so needShow is true, but the mask is already visible and stays
      // white until message 923 fades it.
      updatePreview(
          this.state == 2 || this.state == -1,
          false);
      if (cameraView != null) {
        cameraView.setVisibility(View.VISIBLE);
        // Sets a static default width, so every camera view after this sees 640.
        CameraSize.DEFAULT_WIDTH = 640;
        cameraView.deviceSetting = new DeviceSetting();
        CameraInterface cameraImpl = CameraSurfaceView.getCameraImpl();
        // The camera implementation is stored in a static field, and the session is set as camera
        // callback only after initCamera.
        CameraSurfaceView.cameraImpl = cameraImpl;
        if (cameraImpl != null) {
          cameraImpl.initCamera(this.activity, true, true, cameraView.deviceSetting);
        }
        cameraView.setCameraCallback(verifySession);
      }
      this.fragment.onCameraPreviewBegin(0);
      if (cameraView != null) {
        final Handler innerHandler = handler;
        Context context = this.activity;
        final CameraInterface cameraInterface = cameraView.getCameraInterface();
        if (context != null) {
          context = context.getApplicationContext();
        }
        boolean initSuccess = false;
        faceverify.FaceImageState faceImage = verifySession.faceImageState;
        faceImage.b = null;
        faceImage.i = "";
        // Session fields are reset before the face service is built, because init receives the
        // session and may read them.
        verifySession.workState = WorkState.INIT;
        verifySession.finishFlag = new AtomicBoolean(false);
        verifySession.captured = false;
        verifySession.photinusVideo = true;
        verifySession.tryCount = 0;
        verifySession.clearListeners(verifySession.frameListeners);
        verifySession.clearListeners(verifySession.backupListeners);
        verifySession.verifyHandler = innerHandler;
        verifySession.cameraInterface = cameraInterface;
        verifySession.released = false;
        verifySession.toygerService = new ToygerFaceService();
        // Init failure skips the rest and exits with Z1001 below.
        if (verifySession.toygerService.init(context, false, verifySession)) {
          AndroidClientConfig clientConfig = FaceConfigHolder.getInstance().getClientConfig();
          if (clientConfig != null) {
            Upload upload = clientConfig.getUpload();
            if (upload != null) {
              verifySession.photinusVideo = upload.photinusVideo;
              FaceConfigHolder.getInstance().setChameleonFrameEnable(upload.chameleonFrameEnable);
            }
            // When the region must be awaited, waitingConfig stays true until onFaceRegionChange
            // delivers eleRegion.
            if (FaceConfigHolder.getInstance().needWaitRegion()) {
              verifySession.waitingConfig = true;
            }
          }
          if (verifySession.photinusVideo) {
            verifySession.videoRecorder = new VideoRecorder(context);
          }
          if (FaceConfigHolder.getInstance().isSessionEnable()) {
            verifySession.sdkSession = new l();
          }
          if (clientConfig != null) {
            boolean videoCaptureEnable = FaceConfigHolder.getInstance().isVideoCaptureEnable();
            // Locked on the session because frame callbacks read these listener lists and
            // counters.
            synchronized (verifySession) {
              verifySession.videoCaptureEnable = videoCaptureEnable;
              if (videoCaptureEnable) {
                CopyOnWriteArrayList<CameraFrame> frameListeners = verifySession.frameListeners;
                if (frameListeners == null) {
                  verifySession.frameListeners = new CopyOnWriteArrayList<>();
                } else {
                  verifySession.clearListeners(frameListeners);
                }
                CopyOnWriteArrayList<CameraFrame> backupListeners = verifySession.backupListeners;
                if (backupListeners == null) {
                  verifySession.backupListeners = new CopyOnWriteArrayList<>();
                } else {
                  verifySession.clearListeners(backupListeners);
                }
                verifySession.frameCount = 0;
                verifySession.frameFull = false;
                verifySession.clearListeners(verifySession.backupListeners);
              }
            }
            AndroidClientConfig latestConfig = FaceConfigHolder.getInstance().getClientConfig();
            // Example: config 5 gives 10, 40 gives 40, and 0 or no config keeps 30.
            int frameLimit = 30;
            if (latestConfig != null) {
              Coll coll = latestConfig.getColl();
              if (coll != null) {
                int captureFrameLimit = coll.getCaptureFrameLimit();
                if (captureFrameLimit > 0) {
                  frameLimit = Math.max(captureFrameLimit, 10);
                }
              }
            }
            verifySession.captureFrameLimit = frameLimit;
            // Each model file is read whole into params; a missing file or failed read just leaves
            // its key unset.
            File highModel = ModelDownloader.getHighModelFile(FaceConfigHolder.getInstance().getContext());
            if (highModel != null) {
              byte[] bytes = DataUtils.readFileBytes(highModel.getAbsolutePath());
              if (bytes != null) {
                verifySession.params.put("toyger.face.high.dat", bytes);
              }
            }
            File faceModel = ModelDownloader.getFaceModelFile(FaceConfigHolder.getInstance().getContext());
            if (faceModel != null) {
              byte[] bytes = DataUtils.readFileBytes(faceModel.getAbsolutePath());
              if (bytes != null) {
                verifySession.params.put("toyger.face.dat", bytes);
              }
            }
            File qualityModel = ModelDownloader.getQualityModelFile(FaceConfigHolder.getInstance().getContext());
            if (qualityModel != null) {
              byte[] bytes = DataUtils.readFileBytes(qualityModel.getAbsolutePath());
              if (bytes != null) {
                verifySession.params.put("toyger.quality.dat", bytes);
              }
            }
            verifySession.params.put("porting", "JRCloud");
            verifySession.params.put("pubkey",
                DataUtils.readAsset(FaceConfigHolder.getInstance().getContext(), "bid-log-key-public.key"));
            verifySession.params.put("meta_serializer", Integer.toString(1));
            verifySession.params.put("photinus", verifySession.photinusVideo);
            verifySession.params.put("enableVideoCapture",
                FaceConfigHolder.getInstance().isVideoCaptureEnable());
            verifySession.params.put("LocalMatchingCommand", clientConfig.getVerifyMode());
            verifySession.params.put("algorithm",
                clientConfig.getAlgorithm() != null ? clientConfig.getAlgorithm() : "");
            verifySession.params.put("upload",
                clientConfig.getUpload() != null ? clientConfig.getUpload() : "");
            // The capturing state is set only after every param is in place.
            verifySession.workState = WorkState.FACE_CAPTURING;
            initSuccess = true;
          } else {
            // Without client config, init counts as failed even though the face service started.
            RecordService.getInstance().recordEvent(4, "ClientConfigError", "status",
                "ClientCfg null");
          }
        }
        // Success resets retries and scan start time and begins the countdown.
        if (initSuccess) {
          RecordService.getInstance().recordEvent(2, "faceScan",
              "status", "faceScan init Success");
          retryCount = 0;
          startTime = System.currentTimeMillis();
          startTimeout();
          return;
        }
      }
      // Reached when there is no camera view, the face service fails to init, or there is no
      // client config.
      RecordService.getInstance().recordEvent(2, "faceScan",
          "status", "init toyger presenter fail");
      this.exitWithCode("Z1001");
    }
  }

  /**
   * First call of the lifecycle: it sets state -1, which tells attachFragment the mask is still
   * new, and opens the upload batch for this id.
   */
  @Override
  public void prepare(IDTFragment fragment, Activity activity) {
    this.fragment = fragment;
    this.activity = activity;
    state = -1;
    tracker = new UploadBatch("FACE",
        FaceConfigHolder.getInstance().getZimId());
  }

  /**
   * needShow false hides the mask; otherwise the last cached frame is drawn once, and an already
   * visible mask is left untouched.
   */
  public void updatePreview(boolean needShow, boolean isIdentify) {
    if (maskImage == null) {
      return;
    }
    if (!needShow) {
      maskImage.setVisibility(View.GONE);
      return;
    }
    // An already visible mask keeps its image, so repeated calls do not re-render.
    if (maskImage.getVisibility() == View.VISIBLE) {
      return;
    }
    maskImage.setVisibility(View.VISIBLE);
    ImageCache imageCache = ImageCache.getInstance();
    Bitmap bitmap = imageCache.render(imageCache.frame, imageCache.frameWidth,
        imageCache.frameHeight, imageCache.frameOrientation, true);
    // The frame is scaled to a sixth in ARGB_4444 and passed through f_2.a; example: 640x480
    // becomes 106x80.
    if (isIdentify) {
      Bitmap maskImg = null;
      if (bitmap != null) {
        try {
          maskImg = Bitmap.createBitmap((int) (bitmap.getWidth() / 6.0f),
              (int) (bitmap.getHeight() / 6.0f),
              Bitmap.Config.ARGB_4444);
          Canvas canvas = new Canvas(maskImg);
          canvas.scale(1 / 6.0f, 1 / 6.0f);
          Paint paint = new Paint();
          paint.setFlags(Paint.FILTER_BITMAP_FLAG);
          canvas.drawBitmap(bitmap, 0, 0, paint);
          maskImg = faceverify.f_2.a(maskImg, 1, true);
        } catch (OutOfMemoryError e) {

        }
      }
      // On OutOfMemoryError or a missing frame the mask shows with its old image or none.
      if (maskImg != null) {
        maskImage.setImageBitmap(maskImg);
      }
    } else {
      if (bitmap != null) {
        // A copy is shown, so the mask does not share the cache's bitmap.
        Bitmap preimage = Bitmap.createBitmap(bitmap);
        maskImage.setImageBitmap(preimage);
      }
    }
  }

  /**
   * Ends the screen: keeps one image snapshot for the result, frees cached frames, hands the code
   * and message to the session and finishes the activity.
   */
  public void finishWithError(String errCode, String errMsg) {
    // The snapshot is taken only once per result, so a later error keeps the first one.
    if (ResultStore.getInstance().snapshot == null) {
      ResultStore.getInstance().snapshot = ImageCache.getInstance().snapshot();
    }
    // 销毁采集的图片
    ImageCache ic = ImageCache.getInstance();
    ic.frame = null;
    try {
      Bitmap bitmap = ic.bitmap;
      if (bitmap != null && !bitmap.isRecycled()) {
        ic.bitmap.recycle();
      }
      ic.bitmap = null;
    } catch (Throwable t) {
    }
    RecordService.getInstance().recordEvent(2,
        "ToygerActivityClose", "errCode", errCode);
    // finishVerify runs before finish, so the result is set before the activity goes away.
    VerifySession.getInstance().finishVerify(errCode, errMsg);
    activity.finish();
  }

  /**
   * Exits with no message; the code still passes through the 903 handler and its dialog rules.
   */
  public void exitWithCode(String errCode) {
    sendErrorMessage(errCode, null);
  }

  /**
   * Always routes through the handler, so finishing runs on the main thread after current work.
   */
  public void sendErrorMessage(String errCode, String errMsg) {
    Message msg = Message.obtain();
    msg.what = 903;
    // Example: Z1003 with "timeout" becomes "Z1003~_~timeout"; a null message sends the bare code.
    msg.obj = errMsg != null ? errCode + "~_~" + errMsg : errCode;
    handler.sendMessage(msg);
  }

  /**
   * Shows one box at a time and pauses the work while it is open; returns false when a box is
   * already shown or the fragment declines.
   */
  public boolean showMessageBox(String title, String content,
      String confirmText,
      String cancelText, String alertCode,
      final IDTUICallBack.MessageBoxCallBack callback) {
    if (elderAudioOn) {
      m_2.b();
    }
    // Checked after m_2.b(), which runs even when no new box is shown.
    if (fragment.hasShowMessageBox()) {
      return false;
    }
    // Both buttons resume the work before the caller's callback runs, so a retry or exit sees the
    // restored state.
    boolean show = fragment.onMessageBoxShow(title, content, confirmText, cancelText, alertCode,
        new IDTUICallBack.MessageBoxCallBack() {
          @Override
          public void onOK() {
            setWorkPaused(false);
            if (callback != null) {
              callback.onOK();
            }
          }

          @Override
          public void onCancel() {
            setWorkPaused(false);
            if (callback != null) {
              callback.onCancel();
            }
          }
        });
    // Work is paused only once the box is really on screen.
    if (show) {
      setWorkPaused(true);
      return true;
    }
    return false;
  }

  /**
   * Writes the total cost and closes the current action once per attempt, then merges the map as
   * JSON into ResultStore extras under verifyCost.
   */
  public void reportVerifyCost(boolean success) {
    Map<String, String> costMapInfo = new HashMap<>();
    synchronized (costMap) {
      // The total key marks it done; clearing costMap on retry is what allows a new report.
      if (costMap.containsKey("total")) {
        return;
      }
      // Example: created at 1000 ms with no pause mark, called at 9000 ms, gives a total of 8000.
      if (0 == pauseTime) {
        pauseTime = System.currentTimeMillis();
      }
      long totalCost = pauseTime - createTime;
      costMap.put("total", totalCost);
      String currentActionName = faceverify.f_2.a(actionCode);
      // Stage 0 after colours began is not logged as an action; otherwise the current action gets
      // the total only if it has no entry yet.
      if ((actionCode != 0) || (!photinusActive)) {
        if (!costMap.containsKey(currentActionName)) {
          costMap.put(currentActionName, totalCost);
        }
        RecordService.getInstance().recordEvent(2, "actionEnd",
            "name", currentActionName,
            "cost", String.valueOf(totalCost),
            "type", success ? "success" : "fail");
      }
      String costMapStr = JSON.toJSONString(costMap);
      costMapInfo.put("verifyCost", costMapStr);
      RecordService.getInstance().recordEvent(2, "actionCost", "cost", costMapStr);
    }
    // Created if absent so earlier extras are kept and merged.
    if (ResultStore.getInstance().extras == null) {
      ResultStore.getInstance().extras = new HashMap<>();
    }
    ResultStore.getInstance().extras.putAll(costMapInfo);
  }

  /**
   * Pauses or resumes the countdown together with the session work state, saving the state on
   * pause and restoring it on resume.
   */
  public void setWorkPaused(boolean paused) {
    // When the session is already paused, only the timer is paused, so the saved state is not
    // overwritten with PAUSE.
    if (paused && VerifySession.getInstance().workState == WorkState.PAUSE) {
      if (timeoutTimer != null) {
        timeoutTimer.pause();
      }
      return;
    }
    if (paused) {
      // 暂停倒计时
      if (timeoutTimer != null) {
        timeoutTimer.pause();
      }
      // switchState returns the prior state, which is kept for the resume.
      workState = VerifySession.getInstance().switchState(WorkState.PAUSE);
    } else {
      // 恢复倒计时
      if (timeoutTimer != null) {
        // Resume is done by handing the timer's own handler a fresh message.
        timeoutTimer.handleMessage(timeoutTimer.handler.obtainMessage());
      }
      VerifySession.getInstance().switchState(workState);
    }
  }

  /**
   * Logs how long the current action took and stores it in costMap, then starts timing the next
   * action.
   */
  public void reportActionEnd(boolean success) {
    String actionName = faceverify.f_2.a(actionCode);
    // A "null" name logs an error only when actionCode is not -1, so the initial state is silent.
    if ("null".equals(actionName)) {
      if (-1 != actionCode) {
        RecordService.getInstance()
            .recordEvent(3, "costActionCodeErr",
                "currentActionCode", String.valueOf(actionCode));
      }
    } else {
      long cost = System.currentTimeMillis() - actionStartTime;
      RecordService.getInstance().recordEvent(2, "actionEnd", "name", actionName,
          "cost", String.valueOf(cost), "type", success ? "success" : "fail");
      costMap.put(actionName, cost);
    }
    // The start time resets even when nothing was logged, so the next action is timed from here.
    actionStartTime = System.currentTimeMillis();
  }
}
