/*
 * Writes value into the trend list for group at slot round(leftTime / timeGap); for example, 12500
 * / 5000 gives slot 3, and skipped slots repeat the last value or 0.
 */
@file:JvmName("GroupTrendKt")

package app.trend

fun LowMemoryStat.updateTrendsByGroup(
    group: String,
    leftTime: Long,
    timeGap: Long,
    value: Int
) {
    if (!trends.containsKey(group)) {
        trends[group] = mutableListOf()
    }
    val l = trends[group] as MutableList<Int>

    val listIndex = ((leftTime * 2 / timeGap).toInt() + 1) / 2

    if (l.size < listIndex) {
        repeat(listIndex - l.size) {
            l.add(if (l.isEmpty()) 0 else l[l.size - 1])
        }
    }
    if (l.size <= listIndex) {
        l.add(value)
    } else {
        l[listIndex] = value
    }
}
