/*
 * Holds the files and key/value pairs for one upload. UploadRunnable queues the primary files and,
 * only when hasExtra is set, the secondary files. Both lists are searched when a file name is
 * looked up by index. The lists are CopyOnWriteArrayList, so a loop over them during an upload
 * walks a fixed snapshot.
 */
package verify.upload;

import android.text.TextUtils;
import android.util.Pair;

import app.scan.ScanResult2;
import com.dtf.face.config.OSSConfig;
import oss.upload.OssUploader.UploadFile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadBatch {
    public String bizId;
    public boolean hasExtra;
    public List<Pair<String, Integer>> pairs;
    public List<UploadFile> primaryFiles;
    public ScanResult2 extraConfig;

    public List<UploadFile> secondaryFiles;
    public String token;

    /**
     * With a null or empty bizId nothing is assigned, so bizId, token and both file lists stay
     * null.
     */
    public UploadBatch(String bizId, String token) {
        if (!TextUtils.isEmpty(bizId)) {
            this.bizId = bizId;
            this.token = token;
            this.primaryFiles = new CopyOnWriteArrayList<>();
            this.secondaryFiles = new CopyOnWriteArrayList<>();
        }
    }

    /**
     * Wraps the arguments in an UploadFile and appends it to the primary list only.
     */
    public void addFile(int type, String bucket, String fileName, byte[] content, OSSConfig config, boolean fileNamePrefix) {
        this.primaryFiles.add(new UploadFile(type, bucket, fileName, content, config, fileNamePrefix));
    }

    public List<UploadFile> getSecondaryFiles() {
        return this.secondaryFiles;
    }

    public List<UploadFile> getPrimaryFiles() {
        return this.primaryFiles;
    }

    public ScanResult2 getExtraConfig() {
        return this.extraConfig;
    }

    /**
     * Scans primary files first, then secondary files, and the first file whose index matches
     * wins: if both lists hold index 2, the primary file's name is returned. Returns an empty
     * string when no file matches or both lists are null.
     */
    public String getFileName(int index) {
        if (this.primaryFiles != null) {
            for (UploadFile file : this.primaryFiles) {
                if (file.index == index) {
                    return file.fileName;
                }
            }
        }
        if (this.secondaryFiles != null) {
            for (UploadFile file2 : this.secondaryFiles) {
                if (file2.index == index) {
                    return file2.fileName;
                }
            }
        }
        return "";
    }

    /**
     * Creates pairs lazily. The second null check inside the lock stops two racing threads from
     * each installing a new list, which would lose one thread's entry. Returns this so calls can
     * be chained.
     */
    public UploadBatch addPair(String key, int value) {
        if (this.pairs == null) {
            synchronized (this) {
                if (this.pairs == null) {
                    this.pairs = new CopyOnWriteArrayList<>();
                }
            }
        }
        this.pairs.add(new Pair(key, Integer.valueOf(value)));
        return this;
    }
}
