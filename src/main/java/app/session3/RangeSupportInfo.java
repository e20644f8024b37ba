/*
 * Holds range support data: a support flag and two id collections keyed delete_hy_ids and
 * disable_range_hy_ids.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

import org.jetbrains.annotations.Nullable;

public final class RangeSupportInfo {

    @SerializedName("delete_hy_ids")
    @Nullable
    @JvmField
    public List<String> hyIds;

    /**
     * As a concurrent skip-list set, it keeps ids sorted and unique, allows adds from several
     * threads, and rejects null elements.
     */
    @SerializedName("disable_range_hy_ids")
    @Nullable
    @JvmField
    public ConcurrentSkipListSet<String> disableRangeHyIds;

    @SerializedName("support_range")
    @Nullable
    @JvmField
    public Boolean supportRange;
}
