// Stands in for the face-verify SDK's face detector (obfuscated as faceverify.h): gathers the evidence of a capture.
// No face is detected here, so its lists stay empty.
package faceverify;

import com.dtf.toyger.base.ToygerBiometricInfo;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    /** Set once the detector is stopped. */
    public boolean m;
    public ToygerBiometricInfo biometricInfo;
    public List<EvidenceFile> videoList = new ArrayList<>();
    public final List<EvidenceFile> evidenceList = new ArrayList<>();
    public final List<EvidenceFile> dataList = new ArrayList<>();

    public List<EvidenceFile> getEvidenceList() {
        return evidenceList;
    }

    public List<EvidenceFile> getDataList() {
        return dataList;
    }
}
