/*
 * Mutable holder of image, video and frame bytes, face bounds and score, OCR and NFC info, tokens
 * and flags. Fields are public and can be read or written directly; the accessors only wrap them,
 * and some setters return this so calls can be chained.
 */
package app.scan;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.model.NfcInfo;
import com.dtf.face.network.model.OCRInfo;

import java.util.List;

public class ScanResult2 {
    public String action;
    public String bizId;
    public String sourceName;
    /**
     * Byte arrays and lists are stored and returned by reference, so changes a caller makes to one
     * after setting or getting it show up in this object.
     */
    public byte[] imageData;
    public byte[] videoData;
    public byte[] thumbData;
    public List<byte[]> imageBytes;
    public ProtocolContent protocol;
    public List<String> sequence;
    public String scene;
    public Context context;
    public List<String> texts;
    /**
     * faceScore and ratio default to 0.0 until assigned.
     */
    public float faceScore;
    public RectF faceBounds;
    public Rect cropRect;
    public float ratio;
    /**
     * Starts at 0. There is no setter, so it changes only through the public field.
     */
    public int retryCount = 0;
    public List<String> warnings;
    public List<String> errors;
    public byte[] frameData;
    public String frameFormat;
    public String livenessType;
    public String bizToken;
    public String token;
    public String protocolName;
    public NfcInfo nfcInfo;
    public String faceId;
    public List<RectF> faceRects;
    public OCRInfo ocrInfo;
    public String sdkVersion;
    public List<Pair<String, String>> extras;
    public String packageName;
    public String hint;
    /**
     * Defaults to false until setDebugMode is called.
     */
    public boolean debugMode;
    /** Whether the next verify request is a retry after a failed OSS upload. */
    public boolean ossErrorRetry;

    public ScanResult2() {
    }

    /**
     * The setters for texts, token, hint, package name and debug mode return this for chaining.
     * setExtras and setOssErrorRetry return void and cannot be chained.
     */
    public ScanResult2 setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public List<String> getTexts() {
        return this.texts;
    }

    public String getToken() {
        return this.token;
    }

    public ScanResult2 setToken(String token) {
        this.token = token;
        return this;
    }

    public String getHint() {
        return this.hint;
    }

    public ScanResult2 setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public Rect getCropRect() {
        return this.cropRect;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public ScanResult2 setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public OCRInfo getOcrInfo() {
        return this.ocrInfo;
    }

    public List<Pair<String, String>> getExtras() {
        return this.extras;
    }

    public void setExtras(List<Pair<String, String>> extras) {
        this.extras = extras;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public ScanResult2 setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public String getBizToken() {
        return this.bizToken;
    }

    public ProtocolContent getProtocol() {
        return this.protocol;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getFaceId() {
        return this.faceId;
    }

    public byte[] getImageData() {
        return this.imageData;
    }

    public String getBizId() {
        return this.bizId;
    }

    public void setOssErrorRetry(boolean ossErrorRetry) {
        this.ossErrorRetry = ossErrorRetry;
    }
}
