package stats;

import java.util.ArrayList;
import java.util.List;

/** Timings of the share token album task: reading the album, decoding its images, and each image tried. */
public class ShareStats {
    private static final ShareStats INSTANCE = new ShareStats();

    public long mReadAlbumBegin;
    public long mReadAlbumEnd;
    public long mAlbumScanBegin;
    public long mAlbumScanEnd;
    public final List<ScanRecord.PictureInfo> mPictureScannedInfo = new ArrayList<>();

    public static ShareStats getInstance() {
        return INSTANCE;
    }
}
