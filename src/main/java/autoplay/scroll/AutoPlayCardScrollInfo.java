/*
 * Snapshots the first and last visible positions, the first item's top, the last item's bottom and
 * an optional string for each, so two snapshots can be compared with equals. equals and hashCode
 * use those six values and leave out extInfoProvider, while toString prints it too. Each of the
 * three methods first calls PatchProxy and returns that value instead whenever it is not the
 * PatchProxyResult.class marker. ExtInfoProvider maps a position and its view to such a string.
 */
package autoplay.scroll;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

/**
 * 记录有首个和最后一个可见的presenter位置，以及其相关布局参数
 */
public class AutoPlayCardScrollInfo {
    /**
     * Starts at -1, so an unset snapshot never equals one whose first item sits at position 0.
     */
    public int firstVisiblePos = -1;
    public int firstTop;
    public String firstExtInfo;

    public int lastVisiblePos = -1;
    public int lastBottom;
    public String lastExtInfo;

    public ExtInfoProvider extInfoProvider;

    @Override
    public boolean equals(Object o) {
        Object applyResult = PatchProxy.applyOneRefs(o, this, AutoPlayCardScrollInfo.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        if (this == o) {
            return true;
        }
        // Exact class match: a subclass instance is never equal, even with the same field values.
        if (o != null && AutoPlayCardScrollInfo.class == o.getClass()) {
            AutoPlayCardScrollInfo that = (AutoPlayCardScrollInfo)o;
            return this.firstVisiblePos == that.firstVisiblePos && this.firstTop == that.firstTop && lastVisiblePos == that.lastVisiblePos && lastBottom == that.lastBottom && Objects.equal(firstExtInfo, that.firstExtInfo) && Objects.equal(lastExtInfo, that.lastExtInfo);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object applyResult = PatchProxy.apply(this, AutoPlayCardScrollInfo.class, "6");
        return applyResult != PatchProxyResult.class ? ((Number)applyResult).intValue() : Objects.hashCode(this.firstVisiblePos, this.firstTop, this.firstExtInfo, this.lastVisiblePos, this.lastBottom, this.lastExtInfo);
    }

    public interface ExtInfoProvider {
        String getExtInfo(int position, @NonNull View view);
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, AutoPlayCardScrollInfo.class, "7");
        return apply != PatchProxyResult.class ? (String) apply : "AutoPlayCardScrollInfo{mFirstVisiblePos=" + firstVisiblePos + ", mFirstTop=" + firstTop + ", mFirstExtInfo='" + firstExtInfo + '\'' + ", mLastVisiblePos=" + lastVisiblePos + ", mLastBottom=" + lastBottom + ", mLastExtInfo='" + lastExtInfo + '\'' + ", mExtInfoProvider=" + extInfoProvider + '}';
    }
}
