package plcgame;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * A game entry's apk: package name, download url, title, action label and icon, and per-stage
 * download styles.
 */
public class GameInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mPackageName;
    public String mDownloadUrl;
    public String mTitle;
    public String mActionLabel;
    public String mActionIconUrl;
    public Map<String, PlcEntryStyleInfo.DownloadInfo> mDownloadInfoMap;

    public String getPackageName() {
        return mPackageName;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getActionLabel() {
        return mActionLabel;
    }

    public String getActionIconUrl() {
        return mActionIconUrl;
    }

    public Map<String, PlcEntryStyleInfo.DownloadInfo> getDownloadInfoMap() {
        return mDownloadInfoMap;
    }
}
