/*
 * Records audio with one MediaRecorder at a time and reports each session's start, stop or error
 * as a JSON event on EventCenter, tagged with a task id. startRecording first ends any running
 * session as an interrupted error. It then resolves the output file inside the app's record
 * directory, starts the recorder and arms a timer that finishes the session after durationMs. The
 * timer, the recorder's error listener and outside callers all finish a session through
 * finishRecording, which stops the recorder, cancels pending timers, posts the matching event and
 * clears the session fields. Both methods and the callbacks lock the instance, and a callback acts
 * only while its recorder is still the current one.
 */
package audiorecord;

import android.content.Context;
import android.media.MediaRecorder;

import app.velvara.AppEnvironment2;
import fileutil.FileUtils;
import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.event.EventCenter;

import util.JsonUtils;
import he2.Logger2;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 录音工具
 */
public final class AudioRecorder {

  /**
   * Holds pending auto-stop timers. finishRecording disposes it, and a disposed composite cannot
   * take new work, so startRecording replaces it when needed.
   */
  public CompositeDisposable disposables;

  /**
   * Non-null only while a session runs; finishRecording returns false when it is null, and
   * callbacks compare against it to spot stale sessions.
   */
  public MediaRecorder recorder;
  /**
   * Output file of the current session; it is deleted when the session ends with an error.
   */
  public File outputFile;
  /**
   * Wall-clock milliseconds at start, used to compute the stop event's duration.
   */
  public long startTime;

  /**
   * Empty string while idle, set on a successful start.
   */
  public String taskId;

  @NotNull
  public final String getTaskId() {
      return this.taskId;
  }

  public  AudioRecorder() {
    if (PatchProxy.applyVoid(this, AudioRecorder.class, "8")) {
      return;
    }
    taskId = "";
    disposables = new CompositeDisposable();
  }

  /**
   * Shared static helper that locates and creates recording files.
   */
  public static final AudioRecorder.Companion companion = new Companion(null);

  /**
   * Cancels every pending auto-stop timer; the composite stays disposed until the next
   * startRecording replaces it.
   */
  public final void disposePending() {
    if (PatchProxy.applyVoid(this, AudioRecorder.class, "3")) {
      return;
    }
    disposables.dispose();
  }

  /**
   * Reads taskId, startTime and outputFile, so it must run before finishRecording clears them. For
   * example, a start at 1000 and a stop at 6000 gives a duration of 5000, and with no output file
   * the path is empty and the size is 0.
   */
  public final void emitStopEvent() {
    if (PatchProxy.applyVoid(this, AudioRecorder.class, "5")) {
      return;
    }
    StopEvent event = new StopEvent();
    event.taskId = taskId;
    event.duration = System.currentTimeMillis() - startTime;
    event.filepath = outputFile != null ? outputFile.getAbsolutePath() : "";
    event.fileSize = outputFile != null ? FileUtils.getSize(outputFile) : 0;
    EventCenter.getInstance().post(null, "native_audio_recorder_stop", JsonUtils.toJson(event));
  }

  /**
   * A null type or msg is sent as an empty string.
   */
  public final void emitErrorEvent(String type, String msg) {
    if (PatchProxy.applyVoidTwoRefs(type, msg, this, AudioRecorder.class, "6")) {
      return;
    }
    ErrorEvent event = new ErrorEvent();
    event.taskId = taskId;
    event.type = type != null ? type : "";
    event.msg = msg != null ? msg : "";
    EventCenter.getInstance().post(null, "native_audio_recorder_error", JsonUtils.toJson(event));
  }

  /**
   * Ignores type, msg, mask and marker and finishes with null details, so an error key passed here
   * posts an empty type and msg.
   */
  public static boolean  finishRecordingDefault(AudioRecorder whatever,  String event,  String type ,String msg, int mask, Object marker) {
return  whatever.finishRecording(event, null, null);
  }

  /**
   * Returns false with no side effects when idle; otherwise tears down and returns true. A key
   * other than the two event keys tears down without posting anything.
   */
  public final synchronized boolean finishRecording(@NotNull String eventKey, @Nullable String type, @Nullable String msg) {
    Object proxyResult = PatchProxy.applyThreeRefs(eventKey, type, msg, this, AudioRecorder.class, "2");
    if (proxyResult != PatchProxyResult.class) {
      return ((Boolean)proxyResult).booleanValue();
    } else {
      Intrinsics.checkParameterIsNotNull(eventKey, "eventKey");
      MediaRecorder r = recorder;
      if (r != null) {
          File file;
          try {
              try {
                  // If stop fails, reset and release are tried instead; a second failure is only
                  // logged, and the finally block runs either way.
                  MediaProxy.stop(r, "dqn0lybk/{pfb0sgdqsfft/[pfbYfdNgekbTfeptegs");
                  r.release();
              } catch (Exception ex) {
                  try {
                      r.reset();
                      r.release();
                  } catch (Exception resetError) {
                      Logger2.logException(resetError);
                  }
              }
          } finally {
              disposePending();
              // Events are posted before the fields are cleared because they read those fields;
              // the hash switch plus equals picks between the two event keys.
              switch(eventKey.hashCode()) {
                  case 1855672824:
                      if (eventKey.equals("native_audio_recorder_error")) {
                          emitErrorEvent(type, msg);
                          file = outputFile;
                          if (file != null) {
                              // A failed session does not keep its partial recording.
                              FileUtils.delete(file);
                          }
                      }
                      break;
                  case 60279314:
                      if (eventKey.equals("native_audio_recorder_stop")) {
                          emitStopEvent();
                      }
              }

              // Once this is null, late timer or error callbacks that compare against it do
              // nothing.
              recorder = null;

              outputFile = null;

              taskId = "";

              startTime = 0L;
          }

        return true;
      } else {
        return false;
      }
    }
  }



 /**
  * Throws IOException for a filename outside the record directory or when prepare fails. On any
  * failure the new recorder is released and the instance stays idle, though a previous session has
  * already been finished by then.
  */
 public final synchronized boolean startRecording(@NotNull String taskId, @NotNull String filename, int audioSource, int outputFormat, int audioEncoder, long durationMs) throws IOException {
     if (PatchProxy.isSupport(AudioRecorder.class)) {
         Object proxyResult = PatchProxy.apply(new Object[]{taskId, filename, audioSource, outputFormat, audioEncoder, durationMs}, this, AudioRecorder.class, "1");
         if (proxyResult != PatchProxyResult.class) {
             return ((Boolean) proxyResult).booleanValue();
         }
     }
    Intrinsics.checkParameterIsNotNull(taskId, "taskId");
    Intrinsics.checkParameterIsNotNull(filename, "filename");
    // The running session ends as an "interruption" error, which also deletes its file.
    if (recorder != null) {
      finishRecording("native_audio_recorder_error", "interruption", "New record start");
    }

    File file = companion.createFile(filename);
    MediaRecorder recorder = new MediaRecorder();
    try {
    recorder.setAudioSource(audioSource);
    recorder.setOutputFormat(outputFormat);
    recorder.setAudioEncoder(audioEncoder);
    recorder.setOutputFile(companion.createFile(filename).getAbsolutePath());
    recorder.setOnErrorListener((MediaRecorder.OnErrorListener)(new MediaRecorder.OnErrorListener() {
      @Override
      public final void onError(MediaRecorder r, int what, int errorCode) {
          if (PatchProxy.applyVoidObjectIntInt(this.getClass(), "1", this, r, what, errorCode)) {
              return;

          }
        synchronized (AudioRecorder.this) {
          // Here recorder is the local one, so a late error from an earlier session's recorder is
          // ignored.
          if (AudioRecorder.this.recorder == recorder) {
            AudioRecorder.this.finishRecording("native_audio_recorder_error", "interruption", "Record error " + what);
          }
        }
      }
    }));
    recorder.prepare();
    MediaProxy.start(recorder, "dqn0lybk/{pfb0sgdqsfft/[pfbYfdNgekbTfeptegs");
    } catch (IOException | RuntimeException e) {
      // Frees the native recorder before rethrowing; the session fields were never set, so the
      // instance remains idle.
      recorder.release();
      throw e;
    }
    // Session state is set only after start succeeds.
    this.recorder = recorder;
    this.taskId = taskId;
    this.outputFile = file;
    this.startTime = System.currentTimeMillis();
    this.emitStartEvent();

    // Fires once after durationMs on RxJava's computation scheduler, which is why the callbacks
    // lock the instance.
    Disposable disposable = Observable.timer(durationMs, TimeUnit.MILLISECONDS).subscribe(new Consumer() {
      @Override
      public void accept(Object any) {
          if (PatchProxy.applyVoidOneRefs((Long)any, this, this.getClass(), "1")) {
              return;
          }
        synchronized (AudioRecorder.this) {
          if (AudioRecorder.this.recorder == recorder) {
            // Reaching the duration ends the session as a normal stop.
            AudioRecorder.finishRecordingDefault(AudioRecorder.this, "native_audio_recorder_stop", (String)null, (String)null, 6, (Object)null);
          }
        }
      }
    }, new Consumer() {
      @Override
      public void accept(Object error) {
        Throwable it = (Throwable)error;
        if (PatchProxy.applyVoidOneRefs(it, this, this.getClass(), "1")) {
          return;
        }
        synchronized (AudioRecorder.this) {
          if (AudioRecorder.this.recorder == recorder) {
            // A timer failure ends the session as "userCancel", carrying the throwable's message.
            AudioRecorder.this.finishRecording("native_audio_recorder_error", "userCancel", it.getMessage());
          }
        }
      }
    });
    if (!PatchProxy.applyVoidOneRefs(disposable, this, AudioRecorder.class, "7")) {
      if (disposable != null) {
          // Adding to a disposed composite would dispose the new timer at once, so a fresh
          // composite is created first.
          if (this.disposables.isDisposed()) {
              this.disposables = new CompositeDisposable();
          }
        this.disposables.add(disposable);
      }
    }

    return true;

  }

  /**
   * The start event carries only the task id.
   */
  private final void emitStartEvent() {
      if (PatchProxy.applyVoid(this, AudioRecorder.class, "4")) {
          return;
      }
      StartEvent event = new StartEvent();
      event.taskId = taskId;

      EventCenter.getInstance().post(null, "native_audio_recorder_start", JsonUtils.toJson(event));
  }
  public static final class Companion {
    public Companion() {
    }

    /**
     * Returns filesDir/h5_record and creates it with its parents on first use.
     */
    @JvmStatic
    @NotNull
    public final File getRecordDir() {
      Object proxyResult = PatchProxy.apply(this, Companion.class, "1");
      if (proxyResult != PatchProxyResult.class) {
        return (File)proxyResult;
      } else {
        Context context = AppEnvironment2.instance.getContext();
        File dir = new File(context.getFilesDir(), "h5_record");
        if (!dir.exists()) {
          dir.mkdirs();
        }

        return dir;
      }
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Returns the named file inside the record directory, creating it empty if absent. "a.m4a"
     * passes, but "../x" or "" throws IOException because their canonical path is not strictly
     * inside the directory.
     */
    @JvmStatic
    @NotNull
    public final File createFile(@NotNull String filename) throws IOException {
      Object proxyResult = PatchProxy.applyOneRefs(filename, this, Companion.class, "2");
      if (proxyResult != PatchProxyResult.class) {
        return (File)proxyResult;
      } else {
        Intrinsics.checkParameterIsNotNull(filename, "filename");
        File dir = getRecordDir();
        File file = new File(dir, filename);
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The appended separator keeps a sibling such as "../h5_record2/x" from passing the prefix
        // check.
        if (!filePath.startsWith(dirPath + File.separator)) {
          throw new IOException("Invalid file name: " + filename);
        }
        if (!file.exists()) {
          file.createNewFile();
        }

        return file;
      }
    }
  }
}
