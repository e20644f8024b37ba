/*
 * Offers static wrappers for media, screen-capture, content-provider, EXIF and storage-size calls.
 * Each wrapper takes the platform receiver, that call's own arguments and a trailing callerClass
 * string. Every wrapper first hands its arguments and a distinct string id ("1" to "31") to
 * PatchProxy. A result other than the PatchProxyResult.class sentinel, or true from a void apply
 * helper, is returned at once. Otherwise the wrapper builds a PrivacyInvocationFactory invocation
 * under "media" with the matching FUN_ constant, a lambda doing the real call, a value of the
 * return type, callerClass and "LICENSE", then returns what invoke gives back. The class holds
 * only string constants, so calls share no state and need no order.
 */
package com.kwai.privacykit.proxy.generate;

import app.privacy.PrivacyInvocationFactory;

import android.annotation.SuppressLint;
import android.app.UiAutomation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioRecord;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.media.MediaSyncEvent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.StatFs;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Executor;

/**
 * Routes media-related system calls through the privacy invocation check; a hot patch
 * may take over each call first.
 */
@Keep
@SuppressLint({"MissingPermission", "NewApi", "QueryPermissionsNeeded", "CheckResult", "HardwareIds"})
public final class MediaProxy {

    // Function names take the form "Class#method" and are shared by every overload of one platform
    // method. For example, the three query overloads all report under FUN_CONTENTRESOLVER_QUERY
    // while still passing separate PatchProxy ids.
    public static final String FUN_CONTENTRESOLVER_DELETE = "ContentResolver#delete";

    public static final String FUN_CONTENTRESOLVER_INSERT = "ContentResolver#insert";

    public static final String FUN_CONTENTRESOLVER_QUERY = "ContentResolver#query";

    public static final String FUN_CONTENTRESOLVER_UPDATE = "ContentResolver#update";

    public static final String FUN_MEDIAMETADATARETRIEVER_EXTRACTMETADATA = "MediaMetadataRetriever#extractMetadata";

    public static final String FUN_EXIFINTERFACE_GETALTITUDE = "ExifInterface#getAltitude";

    public static final String FUN_EXIFINTERFACE_GETATTRIBUTEDOUBLE = "ExifInterface#getAttributeDouble";

    public static final String FUN_EXIFINTERFACE_GETATTRIBUTEINT = "ExifInterface#getAttributeInt";

    public static final String FUN_EXIFINTERFACE_GETLATLONG = "ExifInterface#getLatLong";

    public static final String FUN_EXIFINTERFACE_GETATTRIBUTE = "ExifInterface#getAttribute";

    public static final String FUN_CAMERA_TAKEPICTURE = "Camera#takePicture";

    public static final String FUN_VIRTUALDISPLAY_RELEASE = "VirtualDisplay#release";

    public static final String FUN_MEDIAPROJECTIONMANAGER_GETMEDIAPROJECTION = "MediaProjectionManager#getMediaProjection";

    public static final String FUN_AUDIORECORD_STARTRECORDING = "AudioRecord#startRecording";

    public static final String FUN_CAMERAMANAGER_OPENCAMERA = "CameraManager#openCamera";

    public static final String FUN_AUDIORECORD_STOP = "AudioRecord#stop";

    public static final String FUN_MEDIARECORDER_START = "MediaRecorder#start";

    public static final String FUN_MEDIARECORDER_STOP = "MediaRecorder#stop";

    // The three StatFs names cover the int-returning block queries wrapped near the end of the
    // class.
    public static final String FUN_STATFS_GETAVAILABLEBLOCKS = "StatFs#getAvailableBlocks";

    public static final String FUN_STATFS_GETBLOCKCOUNT = "StatFs#getBlockCount";

    public static final String FUN_STATFS_GETBLOCKSIZE = "StatFs#getBlockSize";

    public static final String FUN_MEDIAPROJECTIONMANAGER_CREATESCREENCAPTUREINTENT = "MediaProjectionManager#createScreenCaptureIntent";

    public static final String FUN_UIAUTOMATION_TAKESCREENSHOT = "UiAutomation#takeScreenshot";

    // The patch result is cast straight to Intent, so a patch returning null hands null to the
    // caller.
    public static Intent createScreenCaptureIntent(MediaProjectionManager mediaProjectionManager,
                                                   String callerClass) {
        // Unlike the wrappers that build an array or box a primitive, this one calls PatchProxy
        // with no isSupport check first.
        Object applyResult = PatchProxy.applyTwoRefs(mediaProjectionManager, callerClass, null, MediaProxy.class, "1");
        // PatchProxyResult.class is compared by reference as a sentinel; any other object,
        // including null, is taken as the patched result.
        if (applyResult != PatchProxyResult.class) {
            return (Intent) applyResult;
        }
        // null follows the lambda for reference-returning wrappers, and the final argument is null
        // in every wrapper here.
        return PrivacyInvocationFactory.create("media", FUN_MEDIAPROJECTIONMANAGER_CREATESCREENCAPTUREINTENT,
                () -> mediaProjectionManager.createScreenCaptureIntent(), null, callerClass, "LICENSE", null).invoke();

    }

    // Bundle-based query overload; projection, queryArgs and cancellationSignal go unchanged to
    // ContentResolver.query(Uri, String[], Bundle, CancellationSignal).
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs,
                               CancellationSignal cancellationSignal, String callerClass) {
        // isSupport is checked first, so the argument array is allocated only when it returns
        // true; on false the call goes straight to the privacy invocation.
        if (PatchProxy.isSupport(MediaProxy.class)) {
            // Arguments are packed in parameter order with callerClass last, the same layout every
            // array-based wrapper here uses.
            Object applyResult = PatchProxy.apply(new Object[]{resolver, uri, projection, queryArgs, cancellationSignal, callerClass},
                    null, MediaProxy.class, "2");
            if (applyResult != PatchProxyResult.class) {
                return (Cursor) applyResult;
            }
        }
        // The query runs only if and when invoke calls this lambda; nothing is read from the
        // resolver before that.
        return PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_QUERY,
                () -> resolver.query(uri, projection, queryArgs, cancellationSignal), null, callerClass, "LICENSE", null).invoke();

    }

    // Selection-string overload without a cancellation signal; it uses id "3" but shares the query
    // function name with the other two overloads.
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.apply(new Object[]{resolver, uri, projection, selection, selectionArgs, sortOrder, callerClass},
                    null, MediaProxy.class, "3");
            if (applyResult != PatchProxyResult.class) {
                return (Cursor) applyResult;
            }
        }
        return PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_QUERY,
                () -> resolver.query(uri, projection, selection, selectionArgs, sortOrder), null, callerClass, "LICENSE", null).invoke();

    }

    // Widest query overload: its eight parameters, callerClass included, all go into the array
    // under id "4".
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal,
                               String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.apply(
                    new Object[]{resolver, uri, projection, selection, selectionArgs, sortOrder, cancellationSignal, callerClass},
                    null, MediaProxy.class, "4");
            if (applyResult != PatchProxyResult.class) {
                return (Cursor) applyResult;
            }
        }
        // Forwards to the six-argument ContentResolver.query that takes a CancellationSignal after
        // sortOrder.
        return PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_QUERY,
                () -> resolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal), null, callerClass, "LICENSE", null).invoke();

    }

    // Wraps UiAutomation.takeScreenshot; a patch's result is cast to Bitmap and returned as is.
    public static Bitmap takeScreenshot(UiAutomation uiAutomation, String callerClass) {
        Object applyResult = PatchProxy.applyTwoRefs(uiAutomation, callerClass, null, MediaProxy.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (Bitmap) applyResult;
        }
        return PrivacyInvocationFactory.create("media", FUN_UIAUTOMATION_TAKESCREENSHOT,
                () -> uiAutomation.takeScreenshot(), null, callerClass, "LICENSE", null).invoke();

    }

    // resultCode is an int, so applyFourRefs receives it autoboxed to Integer, and the isSupport
    // guard keeps that boxing off the unsupported path.
    public static MediaProjection getMediaProjection(MediaProjectionManager mediaProjectionManager,
                                                     int resultCode, Intent data, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.applyFourRefs(mediaProjectionManager, resultCode, data, callerClass,
                    null, MediaProxy.class, "6");
            if (applyResult != PatchProxyResult.class) {
                return (MediaProjection) applyResult;
            }
        }
        // resultCode and data are captured by the lambda and passed to getMediaProjection exactly
        // as received.
        return PrivacyInvocationFactory.create("media", FUN_MEDIAPROJECTIONMANAGER_GETMEDIAPROJECTION,
                () -> mediaProjectionManager.getMediaProjection(resultCode, data), null, callerClass, "LICENSE", null).invoke();

    }

    // Three-argument insert without extras; its four references fit applyFourRefs, so there is no
    // guard and no array.
    public static Uri insert(ContentResolver resolver, Uri uri, ContentValues values, String callerClass) {
        Object applyResult = PatchProxy.applyFourRefs(resolver, uri, values, callerClass, null, MediaProxy.class, "7");
        if (applyResult != PatchProxyResult.class) {
            return (Uri) applyResult;
        }
        return PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_INSERT,
                () -> resolver.insert(uri, values), null, callerClass, "LICENSE", null).invoke();

    }

    // With five arguments this wrapper packs an Object[] behind the isSupport guard, as every
    // wrapper here with five or more parameters does.
    public static Uri insert(ContentResolver resolver, Uri uri, ContentValues values,
                             Bundle queryArgs, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.apply(new Object[]{resolver, uri, values, queryArgs, callerClass},
                    null, MediaProxy.class, "8");
            if (applyResult != PatchProxyResult.class) {
                return (Uri) applyResult;
            }
        }
        return PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_INSERT,
                () -> resolver.insert(uri, values, queryArgs), null, callerClass, "LICENSE", null).invoke();

    }

    // The platform call writes latitude and longitude into latLong and returns whether it found
    // them. On the patched path only the returned Boolean is used here.
    public static boolean getLatLong(ExifInterface exifInterface, float[] latLong, String callerClass) {
        Object applyResult = PatchProxy.applyThreeRefs(exifInterface, latLong, callerClass, null, MediaProxy.class, "9");
        if (applyResult != PatchProxyResult.class) {
            // Casting an Object to boolean unboxes a Boolean. A patch returning another type
            // throws ClassCastException, and null throws NullPointerException.
            return (boolean) applyResult;
        }
        // false matches the boolean return; the outer cast unboxes invoke's result, so that result
        // has to be a non-null Boolean.
        return (boolean) PrivacyInvocationFactory.create("media", FUN_EXIFINTERFACE_GETLATLONG,
                () -> exifInterface.getLatLong(latLong), false, callerClass, "LICENSE", null).invoke();

    }

    // defaultValue is boxed to Double for applyThreeRefs. As in the other wrappers that box a
    // primitive, the isSupport check comes first, so boxing happens only when it passes.
    public static double getAltitude(ExifInterface exifInterface, double defaultValue, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.applyThreeRefs(exifInterface, defaultValue, callerClass, null, MediaProxy.class, "10");
            if (applyResult != PatchProxyResult.class) {
                // Reading the patch result through Number.doubleValue accepts any numeric box, so
                // an Integer 5 comes back as 5.0 instead of failing a cast.
                return ((Number) applyResult).doubleValue();
            }
        }
        // The factory receives 0.0 regardless of the caller's defaultValue, which reaches only
        // getAltitude inside the lambda.
        return (double) PrivacyInvocationFactory.create("media", FUN_EXIFINTERFACE_GETALTITUDE,
                () -> exifInterface.getAltitude(defaultValue), 0.0, callerClass, "LICENSE", null).invoke();

    }

    // tag selects the EXIF attribute; defaultValue is handed to ExifInterface.getAttributeDouble
    // as given.
    public static double getAttributeDouble(ExifInterface exifInterface, String tag,
                                            double defaultValue, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.applyFourRefs(exifInterface, tag, defaultValue, callerClass, null, MediaProxy.class, "11");
            if (applyResult != PatchProxyResult.class) {
                // Same Number conversion as getAltitude: a patch may return any numeric box.
                return ((Number) applyResult).doubleValue();
            }
        }
        return (double) PrivacyInvocationFactory.create("media", FUN_EXIFINTERFACE_GETATTRIBUTEDOUBLE,
                () -> exifInterface.getAttributeDouble(tag, defaultValue), 0.0, callerClass, "LICENSE", null).invoke();

    }

    // Bundle-based delete; its four references go to applyFourRefs directly, with no guard and no
    // array.
    public static int delete(ContentResolver resolver, Uri uri, Bundle queryArgs, String callerClass) {
        Object applyResult = PatchProxy.applyFourRefs(resolver, uri, queryArgs, callerClass, null, MediaProxy.class, "12");
        if (applyResult != PatchProxyResult.class) {
            // intValue narrows any Number, so a Long 7 becomes 7, while a Long beyond int range
            // wraps around.
            return ((Number) applyResult).intValue();
        }
        // 0 boxes to Integer for the int return; the row count from the resolver comes back
        // through invoke and is unboxed by the cast.
        return (int) PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_DELETE,
                () -> resolver.delete(uri, queryArgs), 0, callerClass, "LICENSE", null).invoke();

    }

    // Selection-string delete; where and selectionArgs are forwarded to the resolver unchanged,
    // null included.
    public static int delete(ContentResolver resolver, Uri uri, String where, String[] selectionArgs,
                             String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.apply(new Object[]{resolver, uri, where, selectionArgs, callerClass},
                    null, MediaProxy.class, "13");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        return (int) PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_DELETE,
                () -> resolver.delete(uri, where, selectionArgs), 0, callerClass, "LICENSE", null).invoke();

    }

    // Same shape as getAttributeDouble with an int default: defaultValue is boxed to Integer for
    // applyFourRefs under the isSupport guard.
    public static int getAttributeInt(ExifInterface exifInterface, String tag, int defaultValue, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.applyFourRefs(exifInterface, tag, defaultValue, callerClass, null, MediaProxy.class, "14");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        // The factory gets 0, while the caller's defaultValue reaches only
        // ExifInterface.getAttributeInt inside the lambda.
        return (int) PrivacyInvocationFactory.create("media", FUN_EXIFINTERFACE_GETATTRIBUTEINT,
                () -> exifInterface.getAttributeInt(tag, defaultValue), 0, callerClass, "LICENSE", null).invoke();

    }

    // Available blocks times getBlockSize gives bytes. For example, 600,000 blocks of 4096 bytes
    // is 2,457,600,000, which overflows if multiplied as ints, so callers should widen to long
    // first.
    public static int getAvailableBlocks(StatFs statFs, String callerClass) {
        Object applyResult = PatchProxy.applyTwoRefs(statFs, callerClass, null, MediaProxy.class, "15");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        return (int) PrivacyInvocationFactory.create("media", FUN_STATFS_GETAVAILABLEBLOCKS,
                () -> statFs.getAvailableBlocks(), 0, callerClass, "LICENSE", null).invoke();

    }

    // Total block count; patched and unpatched results both end as int, via intValue or the cast.
    public static int getBlockCount(StatFs statFs, String callerClass) {
        Object applyResult = PatchProxy.applyTwoRefs(statFs, callerClass, null, MediaProxy.class, "16");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        return (int) PrivacyInvocationFactory.create("media", FUN_STATFS_GETBLOCKCOUNT,
                () -> statFs.getBlockCount(), 0, callerClass, "LICENSE", null).invoke();

    }

    // Block size in bytes, reported separately from the two count wrappers under its own function
    // name and id "17".
    public static int getBlockSize(StatFs statFs, String callerClass) {
        Object applyResult = PatchProxy.applyTwoRefs(statFs, callerClass, null, MediaProxy.class, "17");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        return (int) PrivacyInvocationFactory.create("media", FUN_STATFS_GETBLOCKSIZE,
                () -> statFs.getBlockSize(), 0, callerClass, "LICENSE", null).invoke();

    }

    // Bundle-based update; the five arguments are packed into an array behind the isSupport guard,
    // and the row count is unboxed from invoke.
    public static int update(ContentResolver resolver, Uri uri, ContentValues values, Bundle queryArgs,
                             String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.apply(new Object[]{resolver, uri, values, queryArgs, callerClass},
                    null, MediaProxy.class, "18");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        return (int) PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_UPDATE,
                () -> resolver.update(uri, values, queryArgs), 0, callerClass, "LICENSE", null).invoke();

    }

    // Selection-string update with six parameters; it shares FUN_CONTENTRESOLVER_UPDATE with the
    // Bundle overload but uses id "19".
    public static int update(ContentResolver resolver, Uri uri, ContentValues values, String where,
                             String[] selectionArgs, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class)) {
            Object applyResult = PatchProxy.apply(new Object[]{resolver, uri, values, where, selectionArgs, callerClass},
                    null, MediaProxy.class, "19");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        return (int) PrivacyInvocationFactory.create("media", FUN_CONTENTRESOLVER_UPDATE,
                () -> resolver.update(uri, values, where, selectionArgs), 0, callerClass, "LICENSE", null).invoke();

    }

    // keyCode is handed to the patch as a plain int rather than boxed.
    public static String extractMetadata(MediaMetadataRetriever mediaMetadataRetriever, int keyCode, String callerClass) {
        // applyObjectIntObject takes the class and id first and the arguments after, the reverse
        // of the other helpers' layout.
        Object applyResult = PatchProxy.applyObjectIntObject(MediaProxy.class, "20", null,
                mediaMetadataRetriever, keyCode, callerClass);
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // An empty string rather than null follows the lambda here and in getAttribute, the only
        // two String-returning wrappers.
        return PrivacyInvocationFactory.create("media", FUN_MEDIAMETADATARETRIEVER_EXTRACTMETADATA,
                () -> mediaMetadataRetriever.extractMetadata(keyCode), "", callerClass, "LICENSE", null).invoke();

    }

    // Reads one EXIF tag as text through the same two-step path, using applyThreeRefs and id "21".
    public static String getAttribute(ExifInterface exifInterface, String tag, String callerClass) {
        Object applyResult = PatchProxy.applyThreeRefs(exifInterface, tag, callerClass, null, MediaProxy.class, "21");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return PrivacyInvocationFactory.create("media", FUN_EXIFINTERFACE_GETATTRIBUTE,
                () -> exifInterface.getAttribute(tag), "", callerClass, "LICENSE", null).invoke();

    }

    // Handler-based openCamera; the opened device arrives later through callback, so this wrapper
    // returns nothing itself.
    public static void openCamera(CameraManager cameraManager, String cameraId, CameraDevice.StateCallback callback,
                                  Handler handler, String callerClass) throws CameraAccessException {
        // The && short-circuits: applyVoid runs only when isSupport is true, and a true result
        // skips the real open.
        if (PatchProxy.isSupport(MediaProxy.class) && PatchProxy.applyVoid(new Object[]{cameraManager,
                cameraId, callback, handler, callerClass}, null, MediaProxy.class, "22")) {
            return;
        }
        // The checked variant lets CameraAccessException reach the caller.
        PrivacyInvocationFactory.create("media", FUN_CAMERAMANAGER_OPENCAMERA,
                () -> {
                    cameraManager.openCamera(cameraId, callback, handler);
                    // The lambda has to yield a value, so it returns null after the void call;
                    // that value is discarded.
                    return null;
                }, null, callerClass, "LICENSE", null).invokeOrThrow();

    }

    // Executor-based openCamera; it shares the function name and the invokeOrThrow path with the
    // Handler overload, so CameraAccessException reaches callers here as well.
    public static void openCamera(CameraManager cameraManager, String cameraId, Executor executor,
                                  CameraDevice.StateCallback callback, String callerClass) throws CameraAccessException {
        if (PatchProxy.isSupport(MediaProxy.class) && PatchProxy.applyVoid(new Object[]{cameraManager,
                cameraId, executor, callback, callerClass}, null, MediaProxy.class, "23")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_CAMERAMANAGER_OPENCAMERA,
                () -> {
                    cameraManager.openCamera(cameraId, executor, callback);
                    return null;
                }, null, callerClass, "LICENSE", null).invokeOrThrow();

    }

    // release has no arguments beyond the receiver, so it uses the two-reference void helper with
    // no isSupport guard.
    public static void release(VirtualDisplay virtualDisplay, String callerClass) {
        // A true result from applyVoidTwoRefs ends the call here; false falls through to the
        // privacy invocation.
        if (PatchProxy.applyVoidTwoRefs(virtualDisplay, callerClass, null, MediaProxy.class, "24")) {
            return;
        }
        // Unlike openCamera, the void wrappers from here on use invoke rather than invokeOrThrow,
        // and their platform calls declare no checked exception.
        PrivacyInvocationFactory.create("media", FUN_VIRTUALDISPLAY_RELEASE,
                () -> {
                    virtualDisplay.release();
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // Pairs with stop(MediaRecorder, String) further down, which reports under
    // FUN_MEDIARECORDER_STOP.
    public static void start(MediaRecorder mediaRecorder, String callerClass) {
        if (PatchProxy.applyVoidTwoRefs(mediaRecorder, callerClass, null, MediaProxy.class, "25")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_MEDIARECORDER_START,
                () -> {
                    mediaRecorder.start();
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // AudioRecord start without a sync event uses id "26"; the overload below adds a
    // MediaSyncEvent and uses id "27" under the same function name.
    public static void startRecording(AudioRecord recorder, String callerClass) {
        if (PatchProxy.applyVoidTwoRefs(recorder, callerClass, null, MediaProxy.class, "26")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_AUDIORECORD_STARTRECORDING,
                () -> {
                    recorder.startRecording();
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // syncEvent is forwarded to AudioRecord.startRecording(MediaSyncEvent) unchanged; three
    // references, so applyVoidThreeRefs is used.
    public static void startRecording(AudioRecord recorder, MediaSyncEvent syncEvent, String callerClass) {
        if (PatchProxy.applyVoidThreeRefs(recorder, syncEvent, callerClass, null, MediaProxy.class, "27")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_AUDIORECORD_STARTRECORDING,
                () -> {
                    recorder.startRecording(syncEvent);
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // stop is overloaded by receiver type: this AudioRecord version and the MediaRecorder version
    // below differ in both id and function name.
    public static void stop(AudioRecord audioRecord, String callerClass) {
        if (PatchProxy.applyVoidTwoRefs(audioRecord, callerClass, null, MediaProxy.class, "28")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_AUDIORECORD_STOP,
                () -> {
                    audioRecord.stop();
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // Ends a MediaRecorder session begun through start above, with no guard since only two
    // references are passed.
    public static void stop(MediaRecorder mediaRecorder, String callerClass) {
        if (PatchProxy.applyVoidTwoRefs(mediaRecorder, callerClass, null, MediaProxy.class, "29")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_MEDIARECORDER_STOP,
                () -> {
                    mediaRecorder.stop();
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // Three-callback takePicture; its five parameters are packed into an Object[] behind the
    // isSupport guard.
    public static void takePicture(Camera camera, Camera.ShutterCallback shutterCallback, Camera.PictureCallback rawCallback,
                                   Camera.PictureCallback postviewCallback, String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class) && PatchProxy.applyVoid(new Object[]{camera,
                shutterCallback, rawCallback, postviewCallback, callerClass}, null, MediaProxy.class, "30")) {
            return;
        }
        PrivacyInvocationFactory.create("media", FUN_CAMERA_TAKEPICTURE,
                () -> {
                    camera.takePicture(shutterCallback, rawCallback, postviewCallback);
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }

    // Adds the JPEG callback; both takePicture overloads report under FUN_CAMERA_TAKEPICTURE but
    // use ids "30" and "31".
    public static void takePicture(Camera camera, Camera.ShutterCallback shutterCallback, Camera.PictureCallback rawCallback,
                                   Camera.PictureCallback postviewCallback, Camera.PictureCallback jpegCallback,
                                   String callerClass) {
        if (PatchProxy.isSupport(MediaProxy.class) && PatchProxy.applyVoid(new Object[]{camera,
                shutterCallback, rawCallback, postviewCallback, jpegCallback, callerClass}, null, MediaProxy.class, "31")) {
            return;
        }
        // As in every void wrapper here, the lambda returns null and invoke's result is ignored.
        PrivacyInvocationFactory.create("media", FUN_CAMERA_TAKEPICTURE,
                () -> {
                    camera.takePicture(shutterCallback, rawCallback, postviewCallback, jpegCallback);
                    return null;
                }, null, callerClass, "LICENSE", null).invoke();

    }
}
