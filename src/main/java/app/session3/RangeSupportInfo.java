package app.session3;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

import org.jetbrains.annotations.Nullable;

/**
 * A concurrent sorted set holds the disabled ids, so a repeated id is stored only once.
 */
public final class RangeSupportInfo {

    @ag.c_2("delete_hy_ids")
    @Nullable
    @qn3.e_2
    public List<String> hyIds;

    @ag.c_2("disable_range_hy_ids")
    @Nullable
    @qn3.e_2
    public ConcurrentSkipListSet<String> disableRangeHyIds;

    @ag.c_2("support_range")
    @Nullable
    @qn3.e_2
    public Boolean supportRange;
}
