/*
 * Runs the album token task (type 2) when an RxJava observer subscribes. It first checks that the
 * host has enabled the task and that storage may be read. It then reads image rows from the
 * MediaImageScanner cursors and keeps recent, existing, unblocked files. It drops any file whose
 * name is among the names saved in the scanner's preferences, records the names of the rest, and
 * decodes QR codes from them until one yields content. One TokenException carries every outcome:
 * each failed step fills it through setCallbackResult and emits it as an error, and success emits
 * it with onNext and then onComplete. ShareStats timestamps bracket the read and decode phases.
 */
package app.share.token;

import android.database.Cursor;
import android.os.Environment;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import io.reactivex.ObservableOnSubscribe;
import com.google.gson.JsonObject;
import io.reactivex.ObservableEmitter;
import share2.ShareLog;
import stats.ScanRecord;
import stats.ShareStats;
import util.CollectionUtils;
import util.text2.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * Reads everything it needs from the shared ShareTokenManager: hostCallback, and tokenRecorder
 * (the MediaImageScanner) with its config and preferences.
 */
public final class AlbumScanTask implements ObservableOnSubscribe {
    public final ShareTokenManager manager;

    public AlbumScanTask(ShareTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShareTokenManager manager = this.manager;
        // This single result object is emitted through onError for every failure and through
        // onNext on success, and its tokenSource is fixed to autoDetectAlbum.
        ShareTokenManager.TokenException tokenExp = manager.new TokenException(2);
        tokenExp.tokenSource = "autoDetectAlbum";
        // A disabled task fails at once with code 10002, before the permission check and before
        // any scanning.
        if (!manager.hostCallback.isTaskEnabled(2, null)) {
            tokenExp.setCallbackResult(false,"", 10002, "album task is disabled");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenExp);
            }
        } else {
            manager.hostCallback.getTokenText(2, null);
            MediaImageScanner permissionScanner = manager.tokenRecorder;
            // Without read access to external storage, the task fails with 10005 and no cursor is
            // opened.
            if (!permissionScanner.hasPermission(permissionScanner.context, "android.permission.READ_EXTERNAL_STORAGE")) {
                tokenExp.setCallbackResult(false,"",10005, "no storage permission");
                if (!emitter.isDisposed()) {
                    emitter.onError(tokenExp);
                }
            } else {
                // Stamps the start of the album read. The matching end stamp is written after
                // filtering, whether or not any image was found.
                ShareStats.getInstance().mReadAlbumBegin = System.currentTimeMillis();
                MediaImageScanner mediaScanner = manager.tokenRecorder;
                Objects.requireNonNull(mediaScanner);
                ArrayList<String> fileList = new ArrayList<>();
                ArrayList imageModelList = new ArrayList<>();
                boolean mounted;
                // Storage mounted read-write or read-only both count as readable. If querying the
                // state throws, mounted becomes false and is passed on to getImageCursors as it
                // is.
                try {
                    String externalStorageState = Environment.getExternalStorageState();
                    mounted = "mounted".equals(externalStorageState) || "mounted_ro".equals(externalStorageState);
                } catch (Exception e) {
                    e.printStackTrace();
                    ShareLog.logError("ShareSDK_ZZ", "chooseImageList start", e);
                    mounted = false;
                }
                // Null or already closed cursors are skipped. The rows give the file path from the
                // _data column and the add time from the date_added column.
                ArrayList<Cursor> cursorList = (ArrayList) mediaScanner.getImageCursors(mediaScanner.context, mounted);
                int size = cursorList.size();
                for (int i = 0; i < size; i++) {
                    try {
                        Cursor cursor = cursorList.get(i);
                        if (cursor != null && !cursor.isClosed()) {
                            while (cursor.moveToNext()) {
                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                                imageModelList.add(mediaScanner.new ImageEntry(path, dateAdded));
                            }
                        }
                    } catch (Throwable e) {
                        // If reading any cursor fails, every cursor in the list is closed before
                        // the throwable is rethrown out of subscribe, so none is left open.
                        for (Cursor cursor : cursorList) {
                            mediaScanner.closeCursor(cursor);
                        }
                        throw e;
                    }
                }
                // On the normal path, all cursors are closed only after every one has been read
                // into imageModelList.
                for (Cursor cursor : cursorList) {
                    mediaScanner.closeCursor(cursor);
                }
                if (!imageModelList.isEmpty()) {
                    // The order set by ImageEntryComparator decides which images are checked first
                    // and which fall beyond the count limit.
                    Collections.sort(imageModelList, mediaScanner.new ImageEntryComparator());
                    int maxCount = mediaScanner.shareConfig.getMaxCount();
                    for (int i = 0; i < imageModelList.size(); i++) {
                        String path = ((MediaImageScanner.ImageEntry) imageModelList.get(i)).path;
                        long dateAdded = ((MediaImageScanner.ImageEntry) imageModelList.get(i)).getDateAdded();
                        try {
                            File file = new File(path);
                            // date_added is in seconds, so it is scaled to milliseconds. For
                            // example, an image added 3600 s ago gives a difference of 3,600,000
                            // ms, which is under the 86,400,000 ms cutoff, so it is kept if its
                            // path is not blocked and it is an existing regular file.
                            long timeMs = dateAdded * 1000L;
                            ShareLog.logInfo("ShareSDK_ZZ", "isMoreThan24Hours timeMs " + timeMs);
                            // only images added within the last 24 hours
                            if (!(System.currentTimeMillis() - timeMs > 86400000L) && !mediaScanner.isPathBlocked(path) && file.exists()
                                    && file.isFile()) {
                                fileList.add(path);
                            }
                        } catch (Exception e) {
                            // A path that throws only drops that entry; the loop goes on with the
                            // next one.
                            e.printStackTrace();
                            ShareLog.logError("ShareSDK_ZZ", "chooseImageList error", e);
                        }
                        // The break comes only once the list holds more than maxCount paths. With
                        // maxCount 5, up to 6 paths are kept.
                        if (fileList.size() > maxCount) {
                            break;
                        }
                    }
                } else {
                    ShareLog.logInfo("ShareSDK_ZZ", "chooseImageList imageModelList empty");
                }
                ShareStats.getInstance().mReadAlbumEnd = System.currentTimeMillis();
                // When no image passed the filter, the task fails with 10006.
                if (CollectionUtils.isEmpty(fileList)) {
                    tokenExp.setCallbackResult(false,"",10006, "no matched images");
                    if (!emitter.isDisposed()) {
                        emitter.onError(tokenExp);
                    }
                } else {
                    ArrayList filePathList = new ArrayList();

                    // Drops every path whose file name already appears among the names stored in
                    // the scanner's preferences. The order of the surviving paths is kept.
                    for (String fileName : fileList) {
                        File file = new File(fileName);

                        MediaImageScanner tokenRecorder = manager.tokenRecorder;
                        String name = file.getName();
                        // key_image_index tells how many slots to check. If key_is_in_catch_limit
                        // is false, slots 1 to 100 are checked instead. When the index is 0,
                        // nothing is compared and every file passes.
                        int imageIndex = tokenRecorder.prefs.getInt("key_image_index", 0);
                        int checkCount = tokenRecorder.prefs.getBoolean("key_is_in_catch_limit", true) ? imageIndex : 100;

                        // compare with the saved image names, falling back to the names of the saved paths
                        boolean inCatch = false;
                        if (imageIndex > 0) {
                            for (int index = 1; index <= checkCount; index++) {
                                // Slots are numbered from 1 and keyed as image_name_N, with a
                                // matching image_path_N fallback.
                                String savedName = tokenRecorder.prefs.getString("image_name_" + index, "");
                                if (savedName.isEmpty()) {
                                    String savedPath = tokenRecorder.prefs.getString("image_path_" + index, "");
                                    if (!savedPath.isEmpty()) {
                                        savedName = new File(savedPath).getName();
                                    }
                                }
                                // A file whose name StringUtils reports as empty never counts as
                                // already seen.
                                if (!StringUtils.isEmpty(name) && name.equals(savedName)) {
                                    inCatch = true;
                                    break;
                                }
                            }
                        }

                        if (!inCatch) {
                            filePathList.add(fileName);
                        }
                    }

                    // When every file was already seen, the task fails with 10008.
                    if (CollectionUtils.isEmpty(filePathList)) {
                        tokenExp.setCallbackResult(false, "", 10008, "all images in catch");
                        if (!emitter.isDisposed()) {
                            emitter.onError(tokenExp);
                        }
                    } else {
                        // The QR reader check comes after filtering, so if the reader is not
                        // ready, no names are recorded and the task fails with 10020.
                        if (!manager.hostCallback.isQrCodeReady()) {
                            tokenExp.setCallbackResult(false, "", 10020, "qrCode not ready");
                            if (!emitter.isDisposed()) {
                                emitter.onError(tokenExp);
                            }
                        } else {
                            // The names of all remaining files are recorded through saveImageName
                            // before any decoding, whether or not a code is later found in them.
                            ArrayList fileNameList = new ArrayList();
                            Iterator pathIterator = filePathList.iterator();

                            while (pathIterator.hasNext()) {
                                String path = (String) pathIterator.next();
                                File e = new File(path);
                                fileNameList.add(e.getName());
                            }

                            MediaImageScanner tokenRecorder1 = manager.tokenRecorder;
                            Objects.requireNonNull(tokenRecorder1);
                            Iterator nameIterator = fileNameList.iterator();


                            while (nameIterator.hasNext()) {
                                String name = (String) nameIterator.next();
                                tokenRecorder1.saveImageName(name);
                            }

                            // Stamps the start of the decode phase. The end stamp follows the
                            // loop, whatever its outcome.
                            ShareStats.getInstance().mAlbumScanBegin = System.currentTimeMillis();
                            MediaImageScanner tokenRecorder2 = manager.tokenRecorder;
                            Objects.requireNonNull(tokenRecorder2);
                            ArrayList list = new ArrayList();
                            Iterator scanIterator = filePathList.iterator();

                            // Tries files in list order and stops at the first non-empty decode. A
                            // file that no longer exists is skipped with no report and no stats
                            // entry.
                            while (scanIterator.hasNext()) {
                                String path = (String) scanIterator.next();
                                File img = new File(path);
                                if (img.exists()) {
                                    // Each image tried sends two RECOGNIZE_PICTURE_QR_CODE events:
                                    // a START event with timeCost 0 before decoding, and one after
                                    // decoding with the elapsed time and SUCCESS or FAIL.
                                    ScanRecord.PictureInfo picInfo = new ScanRecord.PictureInfo();
                                    long start = System.currentTimeMillis();
                                    JsonObject startJson = new JsonObject();
                                    startJson.addProperty("timeCost", 0L);
                                    startJson.addProperty("status", "START");
                                    CustomEventData.CustomEventDataBuilder startReportBuilder = CustomEventData.builder();
                                    CommonParams2.CommonParamsBuilder commonParamsBuilder1 = CommonParams2.builder();
                                    commonParamsBuilder1.setProduct("ks_share_lib");
                                    commonParamsBuilder1.setSampleRate(1.0F);
                                    startReportBuilder.setCommonParams(commonParamsBuilder1.build());
                                    startReportBuilder.setAction("RECOGNIZE_PICTURE_QR_CODE");
                                    startReportBuilder.setExtraJson(startJson.toString());
                                    startReportBuilder.setCategory("USER_GROWTH");
                                    CustomEventData startReportData = startReportBuilder.build();
                                    AppEnvironment.getInstance().getReporter().report(startReportData);

                                    String qrContent = null;

                                    try {
                                        // A throwing decoder is caught here, so one bad image does
                                        // not end the loop; qrContent stays null and the image
                                        // counts as FAIL.
                                        picInfo.mBeginTime = System.currentTimeMillis();
                                        qrContent = tokenRecorder2.qrDecoder.decode(img);
                                        try {
                                            picInfo.mEndTime = System.currentTimeMillis();
                                        } catch (Throwable ignored) {
                                        }
                                    } catch (Throwable e) {
                                        // a failed decode leaves no content and no end time
                                    }

                                    long end = System.currentTimeMillis();
                                    // Measured from before the START report to after decoding. For
                                    // example, start 1000 and end 1250 give timeCost 250 ms.
                                    long timeCost = end - start;
                                    String status = "FAIL";
                                    if (!StringUtils.isEmpty(qrContent)) {
                                        status = "SUCCESS";
                                    }
                                    JsonObject endJson = new JsonObject();
                                    endJson.addProperty("timeCost", timeCost);
                                    endJson.addProperty("status", status);
                                    CustomEventData.CustomEventDataBuilder extraJsonbuilder = CustomEventData.builder();
                                    CommonParams2.CommonParamsBuilder commonParamsBuilder2 = CommonParams2.builder();
                                    commonParamsBuilder2.setProduct("ks_share_lib");
                                    commonParamsBuilder2.setSampleRate(1.0F);
                                    extraJsonbuilder.setCommonParams(commonParamsBuilder2.build());
                                    extraJsonbuilder.setAction("RECOGNIZE_PICTURE_QR_CODE");
                                    extraJsonbuilder.setExtraJson(endJson.toString());
                                    extraJsonbuilder.setCategory("USER_GROWTH");
                                    CustomEventData endReportData = extraJsonbuilder.build();
                                    AppEnvironment.getInstance().getReporter().report(endReportData);

                                    // Every image tried is added to mPictureScannedInfo, with a
                                    // null token when decoding found nothing.
                                    picInfo.mPath = path;
                                    picInfo.mToken = qrContent;
                                    ShareStats.getInstance().mPictureScannedInfo.add(picInfo);
                                    if (!StringUtils.isEmpty(qrContent)) {
                                        // The content is stored first and its path second, then
                                        // the loop ends. A success therefore leaves exactly two
                                        // entries, read back by index 0 and 1.
                                        list.add(qrContent);
                                        list.add(path);
                                        break;
                                    }
                                }
                            }

                            ShareStats.getInstance().mAlbumScanEnd = System.currentTimeMillis();

                            // If no image produced content, the task fails with 10007.
                            if (list.isEmpty()) {
                                tokenExp.setCallbackResult(false,"",10007, "no found qrcode in images");
                                if (!emitter.isDisposed()) {
                                    emitter.onError(tokenExp);
                                }
                            } else if (list.size() < 2) {
                                tokenExp.setCallbackResult(false,"",10007, "no found qrcode in images");
                                if (!emitter.isDisposed()) {
                                    emitter.onError(tokenExp);
                                }
                            } else if (!emitter.isDisposed()) {
                                // On success, the result carries the decoded text and the path of
                                // the image it came from.
                                tokenExp.result = true;
                                tokenExp.tokenText = (String) list.get(0);
                                tokenExp.imagePath = (String) list.get(1);
                                emitter.onNext(tokenExp);
                                emitter.onComplete();
                            }
                        }
                    }
                }
            }
        }
    }
}
