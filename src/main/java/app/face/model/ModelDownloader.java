/*
 * Downloads three model types, RAW, FACE and QUALITY, into a directory under the app's files dir,
 * and finds them again by comparing fileMd5 against a fixed constant or by a "_high" name suffix.
 * startDownload runs on a handler. The first request for a type creates a waiting list in
 * modelCallbacks and starts a ModelDownloadTask, and requests that arrive before the task ends
 * join that list. The task reports to FaceModelCallback, QualityModelCallback or RawModelCallback,
 * which call notifySuccess or notifyError; that removes the list and calls each waiter.
 * checkAndDownloadModels chains the face, quality and high model steps, checking again after each
 * success.
 */
package app.face.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import solretia.ModelDownloadTask;
import app.task.executor2.ThreadPoolManager;
import app.face.config.FaceConfigHolder;

/**
 * 模型下载
 */
public class ModelDownloader {

    /**
     * A key is present only while a download of that type is running, and its value holds the
     * callers waiting for it. Check-then-put and removal both happen under the ModelDownloader
     * class lock, so a request cannot fall between a finished download and the removal of its
     * list.
     */
    public static Map<String, CopyOnWriteArrayList<APICallback<String>>> modelCallbacks = new ConcurrentHashMap();

    /**
     * Removing the list under the lock ends the running state, so the next startDownload of this
     * type starts a fresh task. The callbacks then run outside the lock, and each receives
     * "SUCCESS" whatever string the task passed. A type with no list does nothing.
     */
    public static void notifySuccess(String type) {
        List callbacks;
        synchronized (ModelDownloader.class) {
            callbacks = modelCallbacks.remove(type);
        }
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((APICallback) it.next()).onSuccess("SUCCESS");
            }
        }
    }

    public static void startDownload(final Context context, final String type, final boolean forceDownload, final Map<String, Object> params, final APICallback<String> callback) {
        // Posted through ThreadPoolManager.postOnHandler, so this method returns at once and the
        // outcome arrives later through the waiting list.
        ThreadPoolManager.postOnHandler(new Runnable() {
            @Override
            public void run() {
                synchronized (ModelDownloader.class) {
                    // A null or unrecognised type is only logged, and its callback is never
                    // called.
                    if (type == null || (!"FACE".equals(type) && !"RAW".equals(type) && !"QUALITY".equals(type))) {
                        RecordService.getInstance().recordEvent(2, "modelDownload", "type", type == null ? "NULL" : type);
                    } else if (ModelDownloader.modelCallbacks.get(type) != null) {
                        // A download of this type is already running, so the caller just waits for
                        // that outcome and no second task starts. A null callback is dropped.
                        if (callback != null) {
                            ((CopyOnWriteArrayList) ModelDownloader.modelCallbacks.get(type)).add(callback);
                        }
                    } else {
                        CopyOnWriteArrayList waitingCallbacks = new CopyOnWriteArrayList();
                        if (callback != null) {
                            waitingCallbacks.add(callback);
                        }
                        // The list is registered before the task starts, so requests that arrive
                        // during the download join it instead of starting another.
                        ModelDownloader.modelCallbacks.put(type, waitingCallbacks);
                        // Each hash constant is paired with an equals check on the name it must
                        // match, so typeIndex becomes 0 for RAW, 1 for FACE and 2 for QUALITY,
                        // while 65535 means no match.
                        char typeIndex = 65535;
                        int hashCode = type.hashCode();
                        if (hashCode != 80904) {
                            if (hashCode != 2149981) {
                                if (hashCode == 1369197791 && type.equals("QUALITY")) {
                                    typeIndex = 2;
                                }
                            } else if (type.equals("FACE")) {
                                typeIndex = 1;
                            }
                        } else if (type.equals("RAW")) {
                            typeIndex = 0;
                        }
                        // RAW and FACE return after starting their own download
                        if (typeIndex == 0) {
                            // RAW takes its URLs, expected digest and file name from params. With
                            // null params, all three are null.
                            List urls = params != null ? (List) params.get("urls") : null;
                            String md5 = params != null ? (String) params.get("md5") : null;
                            String fileName = params != null ? (String) params.get("fileName") : null;
                            new ModelDownloadTask(md5, fileName).download(context, urls, forceDownload, new RawModelCallback());
                            return;
                        } else if (typeIndex == 1) {
                            // Caller URLs are read from params under the same constant that the
                            // task and getFaceModelFile use, and they go ahead of three fixed
                            // fallback URLs.
                            List extraFaceUrls = params != null ? (List) params.get("fd4ddd72c85fd5fe2913be520df32ed0") : null;
                            ArrayList faceUrls = new ArrayList();
                            if ("FACE".equals(type)) {
                                if (extraFaceUrls != null) {
                                    faceUrls.addAll(extraFaceUrls);
                                }
                                faceUrls.add("https://gw.alipayobjects.com/render/p/yuyan_npm/@alipay_dtfconfig/1.0.1/lib/toyger.face.android.wasm");
                                faceUrls.add("https://tianshu.alicdn.com/7504f3f0-aca8-4636-b486-e396559d3efb.png");
                                faceUrls.add("https://cn-shanghai-aliyun-cloudauth.oss-cn-shanghai.aliyuncs.com/model/toyger.face.dat");
                            }
                            // Unlike RAW, no file name is passed. The task's first argument is the
                            // constant that getFaceModelFile later compares file digests against.
                            new ModelDownloadTask("fd4ddd72c85fd5fe2913be520df32ed0", null).download(context, faceUrls, forceDownload, new FaceModelCallback());
                            return;
                        }
                        // Reached for typeIndex 2. It is built like the face branch, with its own
                        // constant, fallback URLs and QualityModelCallback.
                        List extraQualityUrls = params != null ? (List) params.get("e047462a83518c799c4082850d19c250") : null;
                        ArrayList qualityUrls = new ArrayList();
                        if ("QUALITY".equals(type)) {
                            if (extraQualityUrls != null) {
                                qualityUrls.addAll(extraQualityUrls);
                            }
                            qualityUrls.add("https://gw.alipayobjects.com/render/p/yuyan_npm/@alipay_dtfconfig/1.0.2/lib/toyger.quality.android.wasm");
                            qualityUrls.add("https://tianshu.alicdn.com/64ce83c2-97db-4024-9af3-ef6ffee08f52.png");
                            qualityUrls.add("https://cn-shanghai-aliyun-cloudauth.oss-cn-shanghai.aliyuncs.com/model/toyger.quality.2.2.7.android.dat");
                        }
                        new ModelDownloadTask("e047462a83518c799c4082850d19c250", null).download(context, qualityUrls, forceDownload, new QualityModelCallback());
                    }
                }
            }
        });
    }

    /**
     * Does the same removal and fan-out as notifySuccess, passing code, message and extra to each
     * waiting callback unchanged.
     */
    public static void notifyError(String type, String code, String message, String extra) {
        List callbacks;
        synchronized (ModelDownloader.class) {
            callbacks = modelCallbacks.remove(type);
        }
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((APICallback) it.next()).onError(code, message, extra);
            }
        }
    }

    /**
     * Takes at most one step per call and relies on stepCallback to call it again: once the face
     * model exists locally, the next call moves on to quality, then to the high model.
     * resultCallback hears only the final outcome.
     */
    public static void checkAndDownloadModels(final Context context, final List<String> faceUrls, final List<String> qualityUrls, final boolean forceDownload, final APICallback<String> resultCallback) {
        // The one-element array lets the anonymous callback read the step chosen after the
        // callback was created. Only whether it equals "RAW" matters.
        final String[] currentType = new String[1];
        APICallback<String> stepCallback = new APICallback<String>() {

            @Override // com.dtf.face.network.APICallback
            public void onSuccess(String result) {
                // A RAW result ends the chain. Any other success runs the check again, so the next
                // missing model is handled.
                if ("RAW".equals(currentType[0])) {
                    APICallback callback = resultCallback;
                    if (callback != null) {
                        callback.onSuccess(result);
                        return;
                    }
                    return;
                }
                ModelDownloader.checkAndDownloadModels(context, faceUrls, qualityUrls, forceDownload, resultCallback);
            }

            @Override // com.dtf.face.network.APICallback
            public void onError(String code, String message, String extra) {
                if (resultCallback != null) {
                    // A failed high model step still reports "SUCCESS", while face or quality
                    // failures pass the error on. With no resultCallback, errors are dropped.
                    if ("RAW".equals(currentType[0])) {
                        resultCallback.onSuccess("SUCCESS");
                    } else {
                        resultCallback.onError(code, message, extra);
                    }
                }
            }
        };
        // The face model is downloaded only when there is neither a bundled asset nor a downloaded
        // file whose fileMd5 matches the face constant.
        if (!hasFaceModelAsset(context) && getFaceModelFile(context) == null) {
            currentType[0] = "FACE";
            HashMap faceParams = new HashMap();
            if (faceUrls != null && faceUrls.size() > 0) {
                faceParams.put("fd4ddd72c85fd5fe2913be520df32ed0", faceUrls);
            }
            startDownload(context, "FACE", forceDownload, faceParams, stepCallback);
        } else {
            AndroidClientConfig config = FaceConfigHolder.getInstance().getAndroidClientConfig();
            // Quality is fetched when the config enables it or forceDownload is set, and only if
            // there is neither an asset nor a matching downloaded file.
            if (((config != null && config.enableQualityConfig()) || forceDownload) && !assetExists(context, "toyger.quality.dat") && getQualityModelFile(context) == null) {
                // Any value other than "RAW" makes a success run the check again.
                currentType[0] = "e047462a83518c799c4082850d19c250";
                HashMap qualityParams = new HashMap();
                if (qualityUrls != null && qualityUrls.size() > 0) {
                    qualityParams.put("e047462a83518c799c4082850d19c250", qualityUrls);
                }
                startDownload(context, "QUALITY", forceDownload, qualityParams, stepCallback);
            } else if (config == null || config.clientExtParams == null || !config.clientExtParams.containsKey("LV_FACE_MODEL")) {
                currentType[0] = "RAW";
                stepCallback.onSuccess("SUCCESS");
            } else {
                currentType[0] = "RAW";
                JSONObject jSONObject = config.clientExtParams.getJSONObject("LV_FACE_MODEL");
                try {
                    // A disabled high model is removed from disk and the chain ends with success.
                    if (jSONObject.getBooleanValue("disable")) {
                        clearHighModel(context);
                        stepCallback.onSuccess("SUCCESS");
                        return;
                    }
                    JSONArray jSONArray = jSONObject.getJSONArray("urls");
                    ArrayList rawUrls = new ArrayList();
                    Iterator<Object> it = jSONArray.iterator();
                    while (it.hasNext()) {
                        rawUrls.add(it.next().toString());
                    }
                    String string = jSONObject.getString("md5");
                    HashMap rawParams = new HashMap();
                    rawParams.put("urls", rawUrls);
                    rawParams.put("md5", string);
                    // The "_high" suffix is what getHighModelFile and clearHighModel match on.
                    rawParams.put("fileName", string + "_high");
                    File highModelFile = getHighModelFile(context);
                    // If a high model file's digest already equals the configured md5, nothing is
                    // downloaded. A mismatched file is deleted first, so findModelFile cannot
                    // return the stale copy.
                    if (highModelFile != null) {
                        if (string.equals(DataUtils.fileMd5(highModelFile.getAbsolutePath()))) {
                            stepCallback.onSuccess("SUCCESS");
                            return;
                        }
                        clearHighModel(context);
                    }
                    startDownload(context, "RAW", forceDownload, rawParams, stepCallback);
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                    stepCallback.onSuccess("SUCCESS");
                }
            }
        }
    }

    /**
     * Returns filesDir/dtf/model and creates it on every call through FileCacheHelper.ensureDir.
     * Returns null when there is no context or files dir.
     */
    public static String getModelDir(Context context) {
        if (context == null) {
            return null;
        }
        File filesDir = context.getFilesDir();
        String absolutePath = filesDir != null ? filesDir.getAbsolutePath() : null;
        if (absolutePath == null) {
            return null;
        }
        String modelDir = absolutePath + File.separator + "dtf" + File.separator + "model";
        FileCacheHelper.ensureDir(new File(modelDir));
        return modelDir;
    }

    /**
     * Returns the first listed file that passes both filters: highOnly requires a name ending in
     * "_high", and a non-empty md5 requires the file's fileMd5 to equal it. getHighModelFile
     * passes null and true, so the first "_high" file is returned without hashing. With md5 null
     * and highOnly false, null is returned. Each candidate checked by md5 is read in full to hash
     * it.
     */
    public static File findModelFile(Context context, String md5, boolean highOnly) {
        File[] listFiles;
        String modelDir = getModelDir(context);
        if (TextUtils.isEmpty(modelDir) || (md5 == null && !highOnly)) {
            return null;
        }
        listFiles = new File(modelDir).listFiles();
        if (listFiles == null) {
            return null;
        }
        for (File file : listFiles) {
            if ((!highOnly || file.getName().endsWith("_high")) && (TextUtils.isEmpty(md5) || md5.equals(DataUtils.fileMd5(file.getAbsolutePath())))) {
                return file;
            }
        }
        return null;
    }

    /**
     * These look files up by the same constant that startDownload gives to ModelDownloadTask for
     * that type.
     */
    public static File getQualityModelFile(Context context) {
        return findModelFile(context, "e047462a83518c799c4082850d19c250", false);
    }

    public static File getFaceModelFile(Context context) {
        return findModelFile(context, "fd4ddd72c85fd5fe2913be520df32ed0", false);
    }

    public static File getHighModelFile(Context context) {
        return findModelFile(context, null, true);
    }

    /**
     * An asset counts as present when openFd succeeds. A failure to close the descriptor still
     * returns true, and any exception while opening returns false.
     */
    public static boolean assetExists(Context context, String fileName) {
        try {
            AssetFileDescriptor openFd = SplitAssetHelper.openFd(context.getAssets(), fileName);
            if (openFd == null) {
                return false;
            }
            try {
                openFd.close();
                return true;
            } catch (Throwable unused) {
                return true;
            }
        } catch (Throwable unused2) {
            return false;
        }
    }

    /**
     * In checkAndDownloadModels, a bundled "toyger.face.dat" asset removes the need to download
     * the face model.
     */
    public static boolean hasFaceModelAsset(Context context) {
        return assetExists(context, "toyger.face.dat");
    }

    public static void deleteModel(Context context, String fileName) {
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            // Passes the file name as the second argument, where clearHighModel passes null and
            // puts "_high" third.
            FileCacheHelper.deleteFiles(new File(modelDir), fileName, null);
        }
    }

    public static void clearHighModel(Context context) {
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            FileCacheHelper.deleteFiles(new File(modelDir), null, "_high");
        }
    }

    /**
     * Logs a clean event, clears the stored "faceModelURL" preference and deletes everything in
     * the model directory. Any entries in the list returned by deleteAllFiles are logged under
     * deleteFailList.
     */
    public static void cleanDownloadFailures(Context context) {
        RecordService.getInstance().recordEvent(4, "modelDownload", "status", "clean");
        PrefsHelper.putString("faceModelURL", null);
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            ArrayList failedFiles = (ArrayList) FileCacheHelper.deleteAllFiles(modelDir);
            if (failedFiles.size() > 0) {
                RecordService.getInstance().recordEvent(2, "modelDownload", "deleteFailList", Arrays.toString(failedFiles.toArray()));
            }
        }
    }
}
