package verifymodel;

import android.graphics.Rect;
import android.graphics.RectF;

import app.scan.ScanResult2;

import java.util.Map;

/** The face verification request: the scan result plus the capture's files and face data. */
public class ExtParams extends ScanResult2 {
    public String thumbPath;
    public String framePath;
    public String scenePath;
    public byte[] faceImage;
    public String metaData;
    public String frameInfo;
    public String frameTag;
    public Map<String, Object> bizExtras;
    public Rect faceRect;
    public RectF faceRegion;
    public float confidence;
    public float quality;
    public String chameleonData;
    public String chameleonExtInfo;

    public void setChameleonData(String chameleonData) {
        this.chameleonData = chameleonData;
    }

    public void setChameleonExtInfo(String chameleonExtInfo) {
        this.chameleonExtInfo = chameleonExtInfo;
    }
}
