// Stands in for the face-verify SDK's evidence file (a captured image, video or data file to upload).
package faceverify;

import java.util.Map;

public class EvidenceFile {
    public String name;
    public String fileId;
    public String filePath;
    public byte[] data;
    public Map<String, String> metadata;
    public boolean isEvidence;
    public boolean valid;
}
