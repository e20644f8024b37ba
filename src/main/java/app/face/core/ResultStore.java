package app.face.core;

import android.graphics.Bitmap;

import java.util.Map;

/** What the face capture leaves for the verification result. */
public class ResultStore {
    private static final ResultStore INSTANCE = new ResultStore();

    public Bitmap snapshot;
    public Map<String, String> extras;
    public String videoPath;
    public byte[] faceImage;
    public String metaData;
    public String recordInfo;
    public String trackRecord;
    public byte[] photinusFrame;

    public static ResultStore getInstance() {
        return INSTANCE;
    }
}
