package sharemodel;

/**
 * The parameters of a share request to the share server: ids, channel and mode, and the extra
 * parameter groups as JSON text; extParams is the caller's own object, sent as its string.
 */
public class ShareParams<T> {

    public String subBiz;

    public String sdkVersion;

    public String kpn;

    public String kpf;

    public String shareObjectId;

    public String shareResourceType;

    public String shareChannel;

    public String shareChannelId;

    public String shareMethod;

    public String shareMode;

    public String theme;

    public String extTokenStoreParams;

    public String extRecoParams;

    public String extTransientParams;

    public String extPainterParams;

    public String extTokenPainterParams;

    public String extInnerSdkParams;

    public T extParams;

    public String getSubBiz() {
        return subBiz;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getKpn() {
        return kpn;
    }

    public String getKpf() {
        return kpf;
    }

    public String getShareObjectId() {
        return shareObjectId;
    }

    public String getShareResourceType() {
        return shareResourceType;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public String getShareChannelId() {
        return shareChannelId;
    }

    public String getShareMethod() {
        return shareMethod;
    }

    public String getShareMode() {
        return shareMode;
    }

    public String getTheme() {
        return theme;
    }

    public String getExtTokenStoreParams() {
        return extTokenStoreParams;
    }

    public String getExtRecoParams() {
        return extRecoParams;
    }

    public String getExtTransientParams() {
        return extTransientParams;
    }

    public String getExtPainterParams() {
        return extPainterParams;
    }

    public String getExtTokenPainterParams() {
        return extTokenPainterParams;
    }

    public String getExtInnerSdkParams() {
        return extInnerSdkParams;
    }

    public T getExtParams() {
        return extParams;
    }
}
