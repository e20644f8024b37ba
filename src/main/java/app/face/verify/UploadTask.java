/*
 * Gathers every file from a finished face capture into the presenter's upload batch, builds the
 * verify request parameters, and hands them off as a VerifyTask. The file sources are the face
 * image, the detector's evidence screenshots, the meta JSON, the main video or zip, the other
 * videos, the color data and the chameleon frames. Fixed request ids tie some uploads to later
 * lookups: 0 is the thumbnail, 1 the photinus metadata, 2 the photinus video and 5 the main video.
 * addPair records name-to-id links, which become "/bucket/file" entries in the request extras.
 * State is read from the VerifySession and FaceConfigHolder singletons and copied into ResultStore
 * before the task is queued or started.
 */
package app.face.verify;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.MemoryService;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.toyger.base.ToygerBiometricInfo;
import com.dtf.toyger.base.algorithm.TGFaceAttr;

import app.callback7.ResultCallback;
import command.CommandDispatcher;
import app.task.executor2.ThreadPoolManager;
import app.face.config.FaceConfigHolder;
import app.face.core.ResultStore;
import app.face.core.VerifySession;
import app.face.core.VerifyTracker;
import app.face.model.DataUtils;
import util.text2.StringUtils;
import faceverify.EvidenceFile;
import faceverify.FaceDetector;
import faceverify.FaceImageState;
import faceverify.FaceSdkSession;
import faceverify.VerifyResultCallback;
import oss.upload.OssUploader;
import verify.upload.TaskPriorityComparator;
import verify.upload.UploadBatch;
import verify.upload.UploadRunnable;
import verify.upload.VerifyTask;
import verifymodel.ExtParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadTask implements Runnable {
    /**
     * Supplies the tracker batch that collects every upload, the exit path, the handler, the
     * fragment and the extra params used in the request.
     */
    public final FacePresenter host;

    public UploadTask(FacePresenter host) {
        this.host = host;
    }

    /**
     * Called once per verification attempt. thumbData is the systemFaceImage when useSystemApi is
     * on and the faceImage otherwise.
     */
    @Override
    public void run() {
        FacePresenter presenter = this.host;
        OSSConfig config = FaceConfigHolder.getInstance().getOssConfig();
        FaceImageState ret = VerifySession.getInstance().faceImageState;
        // upload files
        byte[] thumbData = FaceConfigHolder.getInstance().useSystemApi() ? ret.systemFaceImage : ret.faceImage;
        // A missing face image or OSS config calls exitWithCode and returns before any request
        // is built.
        if (thumbData == null) {
            presenter.exitWithCode("Z6004");
            return;
        } else {
            if (config == null) {
                RecordService.getInstance().recordEvent(4, "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
                presenter.exitWithCode("Z1025");
                return;
            } else {
                List<EvidenceFile> evidences;
                List<EvidenceFile> videos;
                List<EvidenceFile> datas;
                CommandDispatcher.dispatch(-291334075, null);
                // ret is read again after the dispatch, so any change the dispatched command makes
                // to VerifySession's faceImageState is what the rest of the upload uses.
                ret = VerifySession.getInstance().faceImageState;
                String faceVerifyEvidencePath = ret.videoPath;
                String metaInfo = null;
                // The thumbnail always uses request id 0 and the name prefix plus "_0.jpeg", so
                // prefix "abc" gives "abc_0.jpeg". getFileName(0) later becomes thumbPath.
                if (FaceConfigHolder.getInstance().shouldUploadThumb()) {
                    UploadBatch uploadBatch = presenter.tracker;
                    String bucketName = config.BucketName;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(config.FileNamePrefix);
                    stringBuilder.append("_0.jpeg");
                    uploadBatch.addFile(0, bucketName, stringBuilder.toString(), thumbData, config, false);
                }
                // 获取截图
                FaceDetector detector = VerifySession.getInstance().detector;
                if (detector != null) {
                    evidences = detector.getEvidenceList();
                } else {
                    evidences = null;
                }
                // 获取modelInfo
                FaceDetector faceDetector = VerifySession.getInstance().detector;
                if (faceDetector != null) {
                    ToygerBiometricInfo biometricInfo = faceDetector.biometricInfo;
                    // The negated check is true only when biometricInfo, its extras and the
                    // verifyMetaInfo key all exist. Otherwise metaInfo stays null and no meta JSON
                    // is uploaded.
                    if (!(biometricInfo == null || biometricInfo.extras == null || !biometricInfo.extras.containsKey("verifyMetaInfo"))) {
                        metaInfo = faceDetector.biometricInfo.extras.get("verifyMetaInfo");
                    }
                }
                if (evidences != null && evidences.size() > 0) {
                    for (EvidenceFile evidence : evidences) {
                        int uploadTaskId = OssUploader.getInstance().nextId();
                        // The base name gains "evidence_" when isEvidence is set and loses
                        // "multipic_". For example, "multipic_face1" marked as evidence becomes
                        // "evidence_face1" before buildFileName adds the prefix and jpeg.
                        presenter.tracker.addFile(uploadTaskId, config.BucketName, DataUtils.buildFileName(config.FileNamePrefix, new StringBuilder().append((evidence.isEvidence ? "evidence_" : "")).append(evidence.name.replace("multipic_", "")).toString(), "jpeg"), evidence.data, config, false);
                        presenter.tracker.addPair(evidence.name, uploadTaskId);
                        // Each uuid found in metaInfo is replaced by this evidence's uploaded file
                        // name, so the meta JSON points at the stored objects. replaceAll treats
                        // the uuid as a regular expression.
                        if (!(TextUtils.isEmpty(metaInfo) || evidence.metadata == null || evidence.metadata.get("uuid") == null)) {
                            metaInfo = metaInfo.replaceAll(evidence.metadata.get("uuid"), presenter.tracker.getFileName(uploadTaskId));
                        }
                    }
                }
                // This must come after the evidence loop so that every uuid substitution is
                // already in the bytes. getBytes uses the platform default charset.
                if (!TextUtils.isEmpty(metaInfo)) {
                    int uploadReqId = OssUploader.getInstance().nextId();
                    presenter.tracker.addFile(uploadReqId, config.BucketName, DataUtils.buildFileName(config.FileNamePrefix, "verifyMetaInfo", "json"), metaInfo.getBytes(), config, false);
                    presenter.tracker.addPair("verifyMetaInfo", uploadReqId);
                }
                if (!TextUtils.isEmpty(faceVerifyEvidencePath)) {
                    byte[] evidenceBytes = DataUtils.readFileBytes(faceVerifyEvidencePath);
                    // More than two bytes are needed to inspect the header. A leading 'P','K' (the
                    // zip signature) gives the "zip" suffix, and any other content is named "mp4".
                    if (evidenceBytes != null && evidenceBytes.length > 2) {
                        String evidenceSuffix;
                        if (evidenceBytes[0] == 'P' && evidenceBytes[1] == 'K') {
                            evidenceSuffix = "zip";
                        } else {
                            evidenceSuffix = "mp4";
                        }
                        // Fixed id 5 with the final flag true marks the main video. getFileName(5)
                        // later becomes videoId, and the video loop below only pairs a matching
                        // entry to 5 instead of uploading it again.
                        presenter.tracker.addFile(5, config.BucketName, DataUtils.buildFileName(config.FileNamePrefix, "verifyvideo", evidenceSuffix), evidenceBytes, config, true);
                    } else {
                        // Missing or too-short evidence is recorded but does not stop the verify.
                        RecordService.getInstance().recordEvent(4, "uploadFaceVideo", "status", "false", "errMsg", "evidence is invalid");
                    }
                }
                // video
                FaceDetector detector2 = VerifySession.getInstance().detector;
                if (detector2 != null) {
                    videos = detector2.videoList;
                } else {
                    videos = null;
                }
                if (videos != null) {
                    for (EvidenceFile evidence : videos) {
                        // A video whose path equals the main evidence path is already queued under
                        // id 5. It gets only a pair, keyed by fileId when that is set and by name
                        // otherwise.
                        if (TextUtils.equals(faceVerifyEvidencePath, evidence.filePath)) {
                            if (!TextUtils.isEmpty(evidence.fileId)) {
                                presenter.tracker.addPair(evidence.fileId, 5);
                            } else {
                                presenter.tracker.addPair(evidence.name, 5);
                            }
                        } else {
                            if (evidence.valid) {
                                byte[] evidenceBytes_temp = DataUtils.readFileBytes(evidence.filePath);
                                // Unreadable or tiny files are skipped without an event, unlike
                                // entries flagged invalid, which are recorded at the else branch.
                                if (evidenceBytes_temp == null || evidenceBytes_temp.length <= 2) {
                                    continue;
                                }
                                String evidenceSuffix_temp;
                                if (evidenceBytes_temp[0] == 'P' && evidenceBytes_temp[1] == 'K') {
                                    evidenceSuffix_temp = "zip";
                                } else {
                                    evidenceSuffix_temp = "mp4";
                                }
                                int uploadReqId_temp = OssUploader.getInstance().nextId();
                                // photinusVideoFileId takes fixed id 2, which is later read back
                                // as scenePath. Its stored name swaps that token for "colorvideo".
                                if ("photinusVideoFileId".equals(evidence.name)) {
                                    uploadReqId_temp = 2;
                                }
                                UploadBatch uploadTaskBatch_temp = presenter.tracker;
                                String bucketName_temp = config.BucketName;
                                uploadTaskBatch_temp.addFile(uploadReqId_temp, bucketName_temp, DataUtils.buildFileName(config.FileNamePrefix, evidence.name.replace("multipic_", "").replace("photinusVideoFileId", "colorvideo"), evidenceSuffix_temp), evidenceBytes_temp, config, false);
                                presenter.tracker.addPair(evidence.name, uploadReqId_temp);
                            } else {
                                RecordService.getInstance().recordEvent(4, "uploadFaceVideo", "status", "false", "errMsg", evidence.name + " is invalid");
                            }
                        }
                    }
                }
                // color data
                FaceDetector detector3 = VerifySession.getInstance().detector;
                if (detector3 != null) {
                    datas = detector3.getDataList();
                } else {
                    datas = null;
                }
                if (datas != null) {
                    for (EvidenceFile evidence : datas) {
                        byte[] evidenceBytes_temp2 = DataUtils.readFileBytes(evidence.filePath);
                        if (evidenceBytes_temp2 != null && evidenceBytes_temp2.length > 2) {
                            int uploadReqId_temp2 = OssUploader.getInstance().nextId();
                            // photinusMetadataFileId takes fixed id 1, which is later read back as
                            // framePath. It is stored as "colorinfo" json. Short or unreadable
                            // data files are skipped silently.
                            if ("photinusMetadataFileId".equals(evidence.name)) {
                                uploadReqId_temp2 = 1;
                            }
                            UploadBatch uploadTaskBatch_temp2 = presenter.tracker;
                            String bucketName_temp2 = config.BucketName;
                            uploadTaskBatch_temp2.addFile(uploadReqId_temp2, bucketName_temp2, DataUtils.buildFileName(config.FileNamePrefix, evidence.name.replace("photinusMetadataFileId", "colorinfo"), "json"), evidenceBytes_temp2, config, false);
                            presenter.tracker.addPair(evidence.name, uploadReqId_temp2);
                        }
                    }
                }
                // Chameleon frames take their names from fileNameList at the same index, so that
                // list must be at least as long as imageList. Null frames are skipped. These
                // uploads get no pair, so they do not appear in customData.
                if (FaceConfigHolder.getInstance().chameleonFrameEnable) {
                    OSSConfig config_temp = FaceConfigHolder.getInstance().getOssConfig();
                    if (config_temp != null) {
                        FaceSdkSession session = VerifySession.getInstance().chameleonSession;
                        if (session != null) {
                            List<byte[]> data = session.imageList;
                            for (int i = 0; i < data.size(); i++) {
                                byte[] byteArray = data.get(i);
                                if (byteArray != null) {
                                    presenter.tracker.addFile(OssUploader.getInstance().nextId(), config_temp.BucketName, session.fileNameList.get(i), byteArray, config_temp, false);
                                }
                            }
                        }
                    } else {
                        RecordService.getInstance().recordEvent(4, "Chameleon", "errMsg", "ossConfig is null");
                    }
                }
            }
        }
        // 开始校验
        // no configured protocol means there is no next protocol
        boolean hasNextProtocol = FaceConfigHolder.getInstance().getProtocol() != null ? FaceConfigHolder.getInstance().getProtocol().hasNextProtocol() : false;
        CommandDispatcher.dispatch(-354339754, null);
        // The faceImageState is read again after the second dispatch for the same reason as
        // before.
        ret = VerifySession.getInstance().faceImageState;
        String bizId = FaceConfigHolder.getInstance().getZimId();
        TGFaceAttr faceAttr = ret.faceAttr;

        String action = "";
        String videoId = "";

        RecordService.getInstance().recordEvent(2, "startNetVerify", "status", "start net verify");
        // action holds the md5 of the video and videoId holds the stored name of upload 5, but
        // only when a video was recorded and video is enabled. Otherwise both stay empty strings.
        if (VerifySession.getInstance().videoRecorded && FaceConfigHolder.getInstance().isVideoEnabled()) {
            if (TextUtils.isEmpty(ret.videoPath)) {
                RecordService.getInstance().recordEvent(4, "makeVideo", "status", "false");
            } else {
                action = DataUtils.fileMd5(ret.videoPath);
                videoId = presenter.tracker.getFileName(5);
                RecordService.getInstance().recordEvent(2, "makeVideo", "status", "true");
            }
        }

        OSSConfig config2 = FaceConfigHolder.getInstance().getOssConfig();
        String bucketName;
        if (config2 != null) {
            // Bucket "bkt" gives "/bkt/". The photinus paths below then become "/bkt/" plus the
            // stored name, and stay empty or null when no upload 1 or 2 was added.
            bucketName = "/" + config2.BucketName + "/";
        } else {
            bucketName = "/";
        }
        String thumbFileName = presenter.tracker.getFileName(0);
        String framePath = null;
        String scenePath = null;
        if (VerifySession.getInstance().photinusEnabled) {
            framePath = presenter.tracker.getFileName(1);
            if (!StringUtils.isEmpty(framePath)) {
                framePath = bucketName + framePath;
            }
            scenePath = presenter.tracker.getFileName(2);
            if (!StringUtils.isEmpty(scenePath)) {
                scenePath = bucketName + scenePath;
            }
        }

        OCRInfo ocrInfo = ret.ocrInfo;

        ArrayList<Pair<String, String>> customData = new ArrayList<Pair<String, String>>();
        List<Pair<String, Integer>> pairs = presenter.tracker.pairs;
        // Each pair becomes (name, "/bucket/storedName"). For example, ("verifyMetaInfo", 7) turns
        // into ("verifyMetaInfo", "/bkt/" + getFileName(7)). Nothing is added when config2 is null
        // or there are no pairs.
        if (!(config2 == null || pairs == null || pairs.size() <= 0)) {
            for (Pair<String, Integer> pair : pairs) {
                customData.add(new Pair<String, String>(pair.first, "/" + config2.BucketName + "/" + presenter.tracker.getFileName(pair.second.intValue())));
            }
        }

        final ExtParams params = new ExtParams();
        params.bizId = bizId;
        params.context = FaceConfigHolder.getInstance().getContext();
        params.sourceName = DataUtils.readAsset(FaceConfigHolder.getInstance().getContext(), "bid-log-key-public.key");
        FaceConfigHolder faceConfig1 = FaceConfigHolder.getInstance();
        String guardToken = faceConfig1.getDeviceToken();
        // guardToken is merged into the extParams JSON and written back to the shared config, so
        // later readers see it too. A parse failure is swallowed and leaves extParams unchanged.
        if (!TextUtils.isEmpty(faceConfig1.extParams)) {
            try {
                JSONObject verifyProp = JSON.parseObject(faceConfig1.extParams);
                verifyProp.put("guardToken", guardToken);
                faceConfig1.extParams = verifyProp.toJSONString();
            } catch (Throwable th) {
            }
        }
        params.setPackageName(faceConfig1.extParams);
        params.livenessType = ret.livenessType;
        params.protocol = FaceConfigHolder.getInstance().getProtocolContent();
        params.sdkVersion = videoId;
        params.action = action;
        params.thumbPath = thumbFileName;
        params.framePath = framePath;
        params.scenePath = scenePath;
        params.faceImage = ret.faceImage;
        params.ocrInfo = ocrInfo;
        params.metaData = ret.metaData;
        params.frameData = ret.frameData;
        params.frameInfo = ret.frameInfo;
        params.frameTag = ret.frameTag;
        params.bizExtras = presenter.extraParams;
        params.setExtras(customData);
        FaceSdkSession sdkSession = VerifySession.getInstance().chameleonSession;
        if (sdkSession != null) {
            params.setChameleonData(sdkSession.chameleonData);
            // An empty JSONObject is created and stored on the session when extInfo is null, so
            // the chameleon ext info always serializes to an object.
            if (sdkSession.extInfo == null) {
                sdkSession.extInfo = new JSONObject();
            }
            params.setChameleonExtInfo(sdkSession.extInfo.toJSONString());
        }
        FaceInfo faceInfo = ret.faceInfo;
        if (faceInfo != null) {
            Rect rect = faceInfo.rect;
            if (rect != null) {
                params.faceRect = rect;
            }
        }
        if (faceAttr != null) {
            params.faceRegion = faceAttr.faceRegion;
            params.confidence = faceAttr.confidence;
            params.quality = faceAttr.quality;
        }

        // ResultStore receives a snapshot of this attempt. extras are merged into any existing
        // map, so same-named keys are overwritten and older keys remain.
        ResultStore.getInstance().videoPath = ret.videoPath;
        ResultStore.getInstance().faceImage = ret.faceImage;
        ResultStore.getInstance().metaData = ret.metaData;
        ResultStore.getInstance().recordInfo = ret.recordInfo;
        ResultStore.getInstance().trackRecord = VerifyTracker.getInstance().getRecord();
        ResultStore.getInstance().photinusFrame = ret.photinusFrame;
        Map extraMap = ret.extras;
        if (extraMap != null) {
            if (ResultStore.getInstance().extras == null) {
                ResultStore.getInstance().extras = new HashMap<>();
            }
            ResultStore.getInstance().extras.putAll(extraMap);
        }

        ResultCallback zCallback = null;
        // The result callback is created only for the last protocol. When another protocol
        // follows, no callback goes into the task listeners.
        if (!hasNextProtocol) {
            zCallback = new ZimResultCallback(presenter);
        }
        HashMap<String, Object> taskParams = new HashMap<String, Object>();
        // update sgom
        String zconfigId = SgomInfoManager.updateSgomInfo(-1910231429, null);
        if (!TextUtils.isEmpty(zconfigId)) {
            try {
                JSONObject verifyProp = JSON.parseObject(params.getPackageName());
                verifyProp.put("zconfigId", zconfigId);
                params.setPackageName(verifyProp.toJSONString());
            } catch (Exception e1) {
            }
        }
        taskParams.put("validateParams", params);
        taskParams.put("ossErrorRetry", Boolean.FALSE);
        if (zCallback != null) {
            taskParams.put("zimValidateCallback", zCallback);
        }
        final long verifyStartTime = System.currentTimeMillis();
        // 检测结果返回
        taskParams.put("callback", new VerifyResultCallback(params, verifyStartTime, taskParams));
        presenter.tracker.extraConfig = params;
        VerifyTask task = new VerifyTask();
        task.uploadBatch = presenter.tracker;
        task.params = taskParams;
        try {
            // The original callback moves from taskParams into task.listeners, and callbackProxy
            // then takes its key. This runs even when there was no callback, so consumers of
            // "zimValidateCallback" always reach the proxy.
            if (taskParams.containsKey("zimValidateCallback")) {
                ResultCallback originCallback = (ResultCallback) taskParams.remove("zimValidateCallback");
                task.listeners.add(originCallback);
            }
        } catch (Throwable ex) {
            RecordService.getInstance().recordException(ex);
        }
        taskParams.put("zimValidateCallback", task.callbackProxy);
        task.preparation = new VerifyPreparation(presenter, taskParams);
        // With another protocol pending, the task joins the static queue, which is re-sorted by
        // TaskPriorityComparator once it holds two or more. The screen then closes through
        // VerifyEndTask.
        if (hasNextProtocol) {
            VerifyTask.pendingTasks.add(task);
            if (VerifyTask.pendingTasks.size() > 1) {
                Collections.sort(VerifyTask.pendingTasks, new TaskPriorityComparator());
            }
            presenter.handler.post(new VerifyEndTask(presenter));
        } else {
            MemoryService.getInstance().trigger("faceVerify");
            UploadBatch uploadBatch = task.uploadBatch;
            // With no primary files the task starts at once on this thread. Otherwise
            // UploadRunnable is posted through ThreadPoolManager to upload first.
            if (uploadBatch == null || uploadBatch.getPrimaryFiles() == null || task.uploadBatch.getPrimaryFiles().size() <= 0) {
                task.start();
            } else {
                ThreadPoolManager.postOnHandler(new UploadRunnable(task));
            }
        }
    }
}
