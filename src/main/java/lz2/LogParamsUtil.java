package lz2;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.CommonParams;

/**
 * Log parameters taken from a photo.
 */
public final class LogParamsUtil {

    private LogParamsUtil() {
    }

    /** The common params of a photo's log events; null without a photo. */
    public static CommonParams buildCommonParams(QPhoto photo) {
        return photo == null ? null : new CommonParams();
    }
}
