package config;

import com.velbeno.download.DownloadTask;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * What one download needs: its id, the md5 the file must have, and where to unzip it if it is to be unzipped.
 */
public class DownloadConfig {
    public final String id;
    public final String md5;
    public final boolean needUnzip;
    public final File unzipFolder;
    public Charset charset = StandardCharsets.UTF_8;
    public File fileFolder;
    public String fileName;
    public DownloadTask.DownloadTaskType downloadPriority = DownloadTask.DownloadTaskType.IMMEDIATE;
    public String projectName;
    public Object bizExtra;
    public boolean needCdnReport;
    public boolean syncCallback;

    public DownloadConfig(String id, String md5, boolean needUnzip, File unzipFolder) {
        this.id = id;
        this.md5 = md5;
        this.needUnzip = needUnzip;
        this.unzipFolder = unzipFolder;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public boolean getNeedUnzip() {
        return needUnzip;
    }

    public File getUnzipFolder() {
        return unzipFolder;
    }

    public Charset getCharset() {
        return charset;
    }

    public File getFileFolder() {
        return fileFolder;
    }

    public String getFileName() {
        return fileName;
    }

    public DownloadTask.DownloadTaskType getDownloadPriority() {
        return downloadPriority;
    }

    public String getProjectName() {
        return projectName;
    }

    public Object getBizExtra() {
        return bizExtra;
    }

    public boolean getNeedCdnReport() {
        return needCdnReport;
    }

    public boolean isSyncCallback() {
        return syncCallback;
    }
}
