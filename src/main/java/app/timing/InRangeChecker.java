/*
 * Singleton three-argument function testing whether the span from l to u fits inside at least one
 * range of a list.
 */
package app.timing;

import kotlin.jvm.functions.Function3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 这段代码定义了一个名为 InRangeChecker 的对象，它的作用是检查给定的值 l 和 u 是否落在 list 中任意一个区间内。这个函数有三个参数：
 *
 * l：左端值。
 * u：右端值。
 * list：区间列表。
 * 对于给定的区间 r，它检查两个条件：
 *
 * 区间的左端点 r.lower 是否小于等于给定的左端值 l。
 * 区间的右端点 r.upper 是否大于等于给定的右端值 u。
 * 只要列表中有一个区间满足这两个条件，函数就返回 true；列表为空或没有区间满足时返回 false。
 *
 */
public final class InRangeChecker extends Lambda implements Function3 {
    public static final InRangeChecker INSTANCE = new InRangeChecker();

    public final boolean invoke(@NotNull Comparable l, @NotNull Comparable u, @NotNull List<? extends Range<?>> list) {
        Object result = PatchProxy.applyThreeRefs(l, u, list, this, InRangeChecker.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(u, "u");
        Intrinsics.checkNotNullParameter(list, "list");
        // A List is always a Collection, so this reduces to a non-empty check; an empty list
        // returns false without iterating.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<? extends Range<?>> it = list.iterator();
            while (it.hasNext()) {
                Range<?> r = it.next();
                // Both ends are inclusive: with l=5 and u=8, range [3,10] or [5,8] matches, while
                // [6,10] fails because 5 is below 6. l and u must be comparable with the bounds,
                // such as Long against TimeRange's Long bounds, or compareTo throws
                // ClassCastException.
                if (l.compareTo(r.getLower()) >= 0 && u.compareTo(r.getUpper()) <= 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public InRangeChecker() {
        super(3);
    }

    @Override
    public Object invoke(Object v1, Object v2, Object v3) {
        // Casts its arguments, so wrong types fail before any comparison.
        return invoke((Comparable) v1, (Comparable) v2, (List) v3);
    }

}
