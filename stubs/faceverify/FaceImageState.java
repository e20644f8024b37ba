// Stands in for the face-verify SDK's capture result holder (obfuscated as faceverify.d): what the native face service captured.
// No native service runs here, so it stays empty.
package faceverify;

import android.graphics.Bitmap;

import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.toyger.base.algorithm.TGFaceAttr;

import java.util.Map;

public class FaceImageState {
    public byte[] faceImage;
    public byte[] systemFaceImage;
    public String videoPath;
    public TGFaceAttr faceAttr;
    public String livenessType;
    public OCRInfo ocrInfo;
    public String metaData;
    public byte[] frameData;
    public String frameInfo;
    public String frameTag;
    public FaceInfo faceInfo;
    public String recordInfo;
    public byte[] photinusFrame;
    public Map<String, String> extras;
    /** The SDK's own slots the presenter clears on destroy: b the face bitmap, i the liveness id, the rest internal. */
    public Bitmap b;
    public String i;
    public Object j, k, e, h, n, m, c, g;
}
