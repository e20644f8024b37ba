package protos;

/**
 * Photo meta messages; PhotoMeta carries the EXIF values of a photo.
 */
public final class PhotoMetaProtos {
    public static final class PhotoMeta {
        public int orientation;
        public String datetime = "";
        public String make = "";
        public String model = "";
        public int flash;
        public int imageWidth;
        public int imageLength;
        public String gpsLatitude = "";
        public String gpsLongitude = "";
        public String gpsLatitudeRef = "";
        public String gpsLongitudeRef = "";
        public String exposureTime = "";
        public String aperture = "";
        public String iso = "";
        public double gpsAltitude;
        public int gpsAltitudeRef;
        public String gpsTimestamp = "";
        public String gpsDatestamp = "";
        public int whiteBalance;
        public double focalLength;
        public String gpsProcessingMethod = "";
        public String software = "";
        public String userComment = "";
    }
}
