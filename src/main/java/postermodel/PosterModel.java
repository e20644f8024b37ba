package postermodel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import share.model.PanelState;

/**
 * A share poster: the background image and the QR code drawn onto it.
 */
public class PosterModel {
    @SerializedName("imageContent")
    public ImageContent mImageContent;

    @SerializedName("qrParams")
    public QrParams mQrParams;

    @SerializedName("painterId")
    public String mPainterId;

    @SerializedName("type")
    public String mType;

    @SerializedName("posterTkConfig")
    public PanelState mPosterTkConfig;

    public static class ImageContent {
        @SerializedName("imageBytes")
        public String mImageBytes;

        @SerializedName("imageUrl")
        public String mImageUrl;

        public transient JsonObject mTransientLogParams;
    }

    public static class QrParams {
        @SerializedName("qrObjects")
        public QrObject[] mQrObjectArray;

        @SerializedName("qrLayout")
        public QrLayout mQrLayout;
    }

    public static class QrObject {
        @SerializedName("qrBytes")
        public String mQrBytes;

        @SerializedName("qrUrl")
        public String mQrUrl;

        @SerializedName("qrType")
        public String mQrType;

        @SerializedName("qrShareUrl")
        public String mQrShareUrl;

        @SerializedName("qrCorrectionLevel")
        public String mQrCorrectionLevel;
    }

    /**
     * Place and width of the QR image, as fractions of the poster size.
     */
    public static class QrLayout {
        @SerializedName("qrImageRelativeX")
        public float mQrImageRelativeX;

        @SerializedName("qrImageRelativeY")
        public float mQrImageRelativeY;

        @SerializedName("qrImageRelativeWidth")
        public float mQrImageRelativeWidth;
    }
}
