/*
 * Folds one logoutTime sample into a MemoryStat. It updates count, min, max, the first and last
 * values, the total and the average, then writes the sample into one trend list chosen by
 * leftTime. Each stage's list starts where the previous stage ends, so the offset is measured from
 * that stage's start. Samples at 1461 minutes or later change only the summary fields.
 */
@file:JvmName("TrendAnalysisKt")

package app.trend

import kotlin.math.max
import kotlin.math.min

/**
 * 累加指标
 * 需要更新每个趋势点数据
 */
@JvmName("updateStat")
fun MemoryStat.accumulate(logoutTime: Int, leftTime: Long) {
    if (count == 0) {
        start = logoutTime
    }
    ++count
    min = min(min, logoutTime)
    max = max(max, logoutTime)
    end = logoutTime
    total += logoutTime
    avg = total / count
    // Worked example: a leftTime of 90000 ms falls in the "30s" stage with offset 30000, which
    // gives index (2+1)/2 = 1.
    when {
        leftTime < (1 * 60 * 1000) -> { // 1min
            // 先判断时间间隔，来确定使用哪个间隔的数组
            // 然后时间差除以时间间隔，转换成具体的索引次序
            updateTrendsByGroup(
                "5s", leftTime, 5 * 1000, logoutTime
            )
        }
        (leftTime < (6 * 60 * 1000)) -> { // 6min
            // 上一个阶段用掉的时间差需要减掉
            updateTrendsByGroup(
                "30s", leftTime - 1 * 60 * 1000, 30 * 1000,
                logoutTime
            )
        }
        (leftTime < (21 * 60 * 1000)) -> { // 21min
            updateTrendsByGroup(
                "1min", leftTime - 6 * 60 * 1000, 1 * 60 * 1000,
                logoutTime
            )
        }
        (leftTime < (81 * 60 * 1000)) -> { // 81min
            updateTrendsByGroup(
                "5min", leftTime - 21 * 60 * 1000, 5 * 60 * 1000,
                logoutTime
            )
        }
        (leftTime < (381 * 60 * 1000)) -> { // 381min
            updateTrendsByGroup(
                "30min", leftTime - 81 * 60 * 1000, 30 * 60 * 1000,
                logoutTime
            )
        }
        (leftTime < (1461 * 60 * 1000)) -> { // 1461min
            updateTrendsByGroup(
                "1hour", leftTime - 381 * 60 * 1000, 60 * 60 * 1000,
                logoutTime
            )
        }
    }
}

fun MemoryStat.updateTrendsByGroup(
    group: String,
    leftTime: Long,
    timeGap: Long,
    value: Int
) {
    if (!trends.containsKey(group)) {
        trends[group] = mutableListOf()
    }
    val l = trends[group] as MutableList<Int>

    // Rounds half-up using integer math: 7000 / 5000 gives (2+1)/2 = 1.
    val listIndex = ((leftTime * 2 / timeGap).toInt() + 1) / 2

    // Slots skipped before listIndex copy the last stored value, or 0 when the list is empty.
    if (l.size < listIndex) {
        repeat(listIndex - l.size) {
            l.add(if (l.isEmpty()) 0 else l[l.size - 1])
        }
    }
    // Appends when listIndex is the next free slot and overwrites an existing one, so the last
    // sample per slot wins.
    if (l.size <= listIndex) {
        l.add(value)
    } else {
        l[listIndex] = value
    }
}
