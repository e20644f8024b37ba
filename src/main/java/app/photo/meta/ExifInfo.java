/*
 * Reads photo metadata tags into one serializable holder, either from an image file through
 * ExifInterface or from a JSON string through Gson, and turns that holder into a
 * PhotoMetaProtos.PhotoMeta message. The @SerializedName keys set the JSON shape for both reading
 * and writing with Gson. Numeric tags missing from a file become -1 or -1.0, while missing text
 * tags stay null until toPhotoMeta turns them into empty strings. Each method first lets
 * PatchProxy supply the result, and runs its own body only when the proxy answers
 * PatchProxyResult.class.
 */
package app.photo.meta;

import com.google.gson.JsonSyntaxException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import androidx.exifinterface.media.ExifInterface;

import app.data.gson.GsonConfig;

import protos.PhotoMetaProtos;

import util.text2.StringUtils;

public final class ExifInfo implements Serializable {
    /**
     * Java serialization matches streams against this fixed value instead of one computed from the
     * class shape.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Gson uses the annotation keys, not the field names, so renaming a field leaves the JSON
     * unchanged while editing a key breaks JSON written earlier.
     */
    @SerializedName("orientation")
    public int mOrientation;

    @SerializedName("datetime")
    public String mDatetime;

    @SerializedName("make")
    public String mMake;

    @SerializedName("model")
    public String mModel;

    @SerializedName("flash")
    public int mFlash;

    @SerializedName("image_width")
    public int mImageWidth;

    @SerializedName("image_length")
    public int mImageLength;

    /**
     * GPS coordinates are kept as the raw strings ExifInterface returns, not as decimal degrees;
     * the matching Ref fields hold the hemisphere separately.
     */
    @SerializedName("gps_latitude")
    public String mGpsLatitude;

    @SerializedName("gps_longitude")
    public String mGpsLongitude;

    @SerializedName("gps_latitude_ref")
    public String mGpsLatitudeRef;

    @SerializedName("gps_longitude_ref")
    public String mGpsLongitudeRef;

    @SerializedName("exposure_time")
    public String mExposureTime;

    /**
     * Filled from the FNumber tag, not from an aperture tag.
     */
    @SerializedName("aperture")
    public String mAperture;

    @SerializedName("iso")
    public String mIso;

    /**
     * From a file this is -1.0 when the tag is missing, but a JSON object without this key leaves
     * it at 0.0.
     */
    @SerializedName("gps_altitude")
    public double mGpsAltitude;

    @SerializedName("gps_altitude_ref")
    public int mGpsAltitudeRef;

    @SerializedName("gps_timestamp")
    public String mGpsTimestamp;

    @SerializedName("gps_datestamp")
    public String mGpsDatestamp;

    @SerializedName("white_balance")
    public int mWhiteBalance;

    @SerializedName("focal_length")
    public double mFocalLength;

    @SerializedName("gps_processing_method")
    public String mGpsProcessingMethod;

    @SerializedName("software")
    public String mSoftWare;

    @SerializedName("user_comment")
    public String mUserComment;
    /**
     * Returns null for a null or missing file and for a file ExifInterface cannot read; otherwise
     * every field is filled, even when the image carries no tags at all.
     */
    public static ExifInfo parseFromFile(File file) {
        Object applyOneRefs = PatchProxy.applyOneRefs(file, null, ExifInfo.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ExifInfo) applyOneRefs;
        }
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            ExifInfo exifInfo = new ExifInfo();
            // The constructor reads the file and may throw IOException, which the catch below
            // turns into a logged null result.
            ExifInterface exif = new ExifInterface(file.getPath());
            // -1 marks an absent integer tag, so an image without an Orientation tag gives -1 here
            // rather than 0.
            exifInfo.mOrientation = exif.getAttributeInt("Orientation", -1);
            exifInfo.mDatetime = exif.getAttribute("DateTime");
            exifInfo.mMake = exif.getAttribute("Make");
            exifInfo.mModel = exif.getAttribute("Model");
            exifInfo.mFlash = exif.getAttributeInt("Flash", -1);
            exifInfo.mImageWidth = exif.getAttributeInt("ImageWidth", -1);
            exifInfo.mImageLength = exif.getAttributeInt("ImageLength", -1);
            exifInfo.mGpsLatitude = exif.getAttribute("GPSLatitude");
            exifInfo.mGpsLongitude = exif.getAttribute("GPSLongitude");
            exifInfo.mGpsLatitudeRef = exif.getAttribute("GPSLatitudeRef");
            exifInfo.mGpsLongitudeRef = exif.getAttribute("GPSLongitudeRef");
            exifInfo.mExposureTime = exif.getAttribute("ExposureTime");
            exifInfo.mAperture = exif.getAttribute("FNumber");
            exifInfo.mIso = exif.getAttribute("ISOSpeedRatings");
            // getAttributeDouble parses the rational tag value and gives -1.0 when the tag is
            // absent.
            exifInfo.mGpsAltitude = exif.getAttributeDouble("GPSAltitude", -1.0d);
            exifInfo.mGpsAltitudeRef = exif.getAttributeInt("GPSAltitudeRef", -1);
            exifInfo.mGpsTimestamp = exif.getAttribute("GPSTimeStamp");
            exifInfo.mGpsDatestamp = exif.getAttribute("GPSDateStamp");
            exifInfo.mWhiteBalance = exif.getAttributeInt("WhiteBalance", -1);
            exifInfo.mFocalLength = exif.getAttributeDouble("FocalLength", -1.0d);
            exifInfo.mGpsProcessingMethod = exif.getAttribute("GPSProcessingMethod");
            exifInfo.mSoftWare = exif.getAttribute("Software");
            exifInfo.mUserComment = exif.getAttribute("UserComment");
            return exifInfo;
        } catch (IOException e) {
            Log.e("ExifInfo", "parseFromFile: ", e);
            return null;
        }
    }
    /**
     * Returns null for null or empty text and for malformed JSON; keys missing from the JSON leave
     * fields at 0 or null, not at the -1 defaults that parseFromFile uses.
     */
    public static ExifInfo parseFromJsonString(String json) {
        Object applyOneRefs = PatchProxy.applyOneRefs(json, null, ExifInfo.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ExifInfo) applyOneRefs;
        }
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Gson returns null for the literal JSON text null, so a non-empty string can still
            // give a null result.
            return GsonConfig.GSON.fromJson(json, ExifInfo.class);
        } catch (JsonSyntaxException e) {
            Log.logThrowable(e);
            return null;
        }
    }
    /**
     * Builds a new message on each call; numbers are copied as they are, including -1 sentinels,
     * and each null string is replaced by an empty string before it is stored in the message.
     */
    public PhotoMetaProtos.PhotoMeta toPhotoMeta() {
        Object apply = PatchProxy.apply(this, ExifInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return (PhotoMetaProtos.PhotoMeta) apply;
        }
        PhotoMetaProtos.PhotoMeta photoMeta = new PhotoMetaProtos.PhotoMeta();
        photoMeta.orientation = this.mOrientation;
        photoMeta.datetime = StringUtils.emptyIfNull(this.mDatetime);
        photoMeta.make = StringUtils.emptyIfNull(this.mMake);
        photoMeta.model = StringUtils.emptyIfNull(this.mModel);
        photoMeta.flash = this.mFlash;
        photoMeta.imageWidth = this.mImageWidth;
        photoMeta.imageLength = this.mImageLength;
        photoMeta.gpsLatitude = StringUtils.emptyIfNull(this.mGpsLatitude);
        photoMeta.gpsLongitude = StringUtils.emptyIfNull(this.mGpsLongitude);
        photoMeta.gpsLatitudeRef = StringUtils.emptyIfNull(this.mGpsLatitudeRef);
        photoMeta.gpsLongitudeRef = StringUtils.emptyIfNull(this.mGpsLongitudeRef);
        photoMeta.exposureTime = StringUtils.emptyIfNull(this.mExposureTime);
        photoMeta.aperture = StringUtils.emptyIfNull(this.mAperture);
        photoMeta.iso = StringUtils.emptyIfNull(this.mIso);
        photoMeta.gpsAltitude = this.mGpsAltitude;
        photoMeta.gpsAltitudeRef = this.mGpsAltitudeRef;
        photoMeta.gpsTimestamp = StringUtils.emptyIfNull(this.mGpsTimestamp);
        photoMeta.gpsDatestamp = StringUtils.emptyIfNull(this.mGpsDatestamp);
        photoMeta.whiteBalance = this.mWhiteBalance;
        photoMeta.focalLength = this.mFocalLength;
        photoMeta.gpsProcessingMethod = StringUtils.emptyIfNull(this.mGpsProcessingMethod);
        photoMeta.software = StringUtils.emptyIfNull(this.mSoftWare);
        photoMeta.userComment = StringUtils.emptyIfNull(this.mUserComment);
        return photoMeta;
    }
}
