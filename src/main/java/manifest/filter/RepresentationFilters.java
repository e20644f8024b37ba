/*
 * Reports the status of a representation filter, but both methods ignore their argument and return
 * an empty message and the no-error code.
 */
package manifest.filter;

import com.kwai.video.player.mid.manifest.v2.filter.RepresentationFilter;

public final class RepresentationFilters {
    public static String getErrorMessage(RepresentationFilter representationFilter) {
        return "";
    }

    public static RepresentationFilter.ErrCode getErrCode(RepresentationFilter representationFilter) {
        return RepresentationFilter.ErrCode.CODE_NO_ERR;
    }
}
