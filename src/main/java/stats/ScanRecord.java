package stats;

/** Records of the album task's QR scans. */
public class ScanRecord {
    /** One image tried: its path, the text read from its QR code (null when none) and when decoding ran. */
    public static class PictureInfo {
        public String mPath;
        public String mToken;
        public long mBeginTime;
        public long mEndTime;
    }
}
