/*
 * Turns a list of timeline cells into pixel spans per day and a list of labelled segment positions
 * for a slider. calculateLayout walks lineInfoList and grows a running x by separator, gap and
 * per-media widths, recording each day's raw span. It then rescales those spans into dayRangeMap
 * and its inverse rangeToDayMap, and calls calculateSegments. The caller must fill lineInfoList,
 * dayMediaCountMap, categoryCountMap and the width fields first, because every derived map is
 * rebuilt from them on each call.
 */
package app.album.slider

import app.album.core.DisplayUtils
import app.album.model.TimelineCell
import app.album.model.TimelineItem
import java.text.SimpleDateFormat
import java.util.Date

internal class TimelineLayout {
    var unitWidth = 0f
    var pixelsPerUnit = 0f

    var mergeMode = 0
    var dayCount: Int = 0
    private var gapThreshold: Int = 0
    var startPos: Float = 0f
    var rangeToDayMap: HashMap<FloatRange, String>
    var dayRangeMap: HashMap<String, FloatRange>
    val segments: List<Pair<String, Float>>
    var startOffset: Int = 0
    var padding: Int = 0
    var spacing: Int = 0
    lateinit var timestamps: List<Long>
    var visible: Boolean = false
    var totalWidth: Float = 0f
    var lineInfoList: ArrayList<TimelineCell>
    var fileItems: ArrayList<TimelineItem>
    var pendingItems: ArrayList<TimelineItem>
    var ruleName: String
    var offset: Float = 0f
    var enabled: Boolean = false
    var mediaWidth: Int = 0
    var extraWidth: Int = 0
    var reversed: Boolean = false
    var separatorWidth: Float = 0f
    private var dayFloatRangeMap: HashMap<String, FloatRange>
    var dayMediaCountMap: LinkedHashMap<String, Int>
    var categoryCountMap: LinkedHashMap<String, Int>
    var mediaTypeCountMap: LinkedHashMap<String, Int>
    private var dateFormatter: SimpleDateFormat

    /**
     * Rebuilds all derived ranges from scratch; the three maps are cleared first so that days from
     * a previous layout never linger.
     */
    fun calculateLayout() {
        var currentX = 0f
        rangeToDayMap.clear()
        dayRangeMap.clear()
        dayFloatRangeMap.clear()
        val itemGapWidth = DisplayUtils.getDimensionPixelSize(R.dimen.albums_media_time_line_extra_width);

        //计算dayFloatRangeMap
        lineInfoList.let { cellList ->
            val size = cellList.size
            var startX = 0f
            var i = 0
            while (i < size) {
                val cell = cellList[i]
                when (cell.type) {
                    // A type 5 cell adds separatorWidth and resets the next day's start to 0, so
                    // the day that follows spans from 0 rather than from the separator.
                    5 -> {
                        currentX += separatorWidth
                        startX = 0f
                    }
                    // A type 6 cell marks where the next day begins, then adds the fixed gap width
                    // after that mark.
                    6 -> {
                        startX = currentX
                        currentX += itemGapWidth
                    }

                    // For a type 1 or 3 cell, the day's media count decides how many following
                    // cells belong to that day. Example: count 3, mediaWidth 100, extraWidth 20,
                    // with one of the three cells having hasExtraWidth, gives a span of 320
                    // starting at startX. The count is clamped to the list end, and a day with
                    // count 0 falls through to a plain one-step advance without a recorded range.
                    1, 3 -> {
                        val whichDay = formatDay(cell.timestamp)
                        val curDayMediaCount = dayMediaCountMap[whichDay] ?: 0

                        if (curDayMediaCount > 0) {
                            val endX = minOf(curDayMediaCount + i, size)
                            for (j in i until endX) {
                                val cellX = cellList[j]
                                currentX += mediaWidth
                                if (cellX.hasExtraWidth) {
                                    currentX += extraWidth
                                }
                            }
                            val f = FloatRange(startX, currentX)
                            dayFloatRangeMap[whichDay] = f
                            startX = currentX
                            // Jumping i to endX skips the cells already measured, and continue
                            // avoids the extra i++ below.
                            i = endX
                            continue
                        }
                    }
                }
                i++
            }
            totalWidth = currentX - startOffset
        }
        // Average width per day; normalize and calculateSegments divide by it.
        pixelsPerUnit = totalWidth / dayCount

        //计算rangeToDayMap和dayRangeMap
        dayFloatRangeMap.entries.forEach { entry ->
            val itemFloatRange = entry.value
            // Each span is shifted by startPos and scaled by p/(1+p). With pixelsPerUnit 4 the
            // factor is 0.8, so a raw span 100..420 with startPos 0 becomes 80..336.
            val normalizedRange = FloatRange(
                (itemFloatRange.start - startPos) * (pixelsPerUnit / (1 + pixelsPerUnit)),
                (itemFloatRange.end - startPos) * (pixelsPerUnit / (1 + pixelsPerUnit))
            )

            dayRangeMap[entry.key] = normalizedRange
            rangeToDayMap[normalizedRange] = entry.key
        }

        // Days counted in dayMediaCountMap but never measured get an empty 0..0 range, so the
        // non-null lookups in calculateSegments find every key.
        if (dayMediaCountMap.size != dayRangeMap.size) {
            dayMediaCountMap.forEach {
                if (dayRangeMap[it.key] == null) {
                    val range = FloatRange(0f, 0f)
                    dayRangeMap[it.key] = range
                    rangeToDayMap[range] = it.key
                }
            }
        }

        calculateSegments()
    }

    /**
     * The timestamp is treated as seconds and multiplied by 1000, because Date expects
     * milliseconds.
     */
    private fun formatDay(timestamp: Long): String {
        val date = Date(timestamp * 1000)
        return dateFormatter.format(date)
    }

    fun normalize(v: Float): Float {
        return v / pixelsPerUnit
    }

    /**
     * Walks the days in dayMediaCountMap insertion order and emits a label with an x position when
     * the grouping field changes. Mode 0 groups by the first dash-separated field of the day key,
     * and mode 1 by the second. Other mergeMode values add nothing, and an empty map leaves
     * segments empty.
     */
    private fun calculateSegments() {
        (segments as ArrayList<Pair<String, Float>>).clear()
        val iterator = dayMediaCountMap.iterator()
        if (iterator.hasNext()) {
            var lastDate = iterator.next().key
            val initialParts = lastDate.split("-")
            var lastCategory = initialParts[0]
            var lastYearMonth = initialParts[1]
            var isFirstCategory = true
            var x = startPos
            var maxX = 0f

            while (iterator.hasNext()) {
                lastDate = iterator.next().key
                val nextParts = lastDate.split("-")
                when (mergeMode) {
                    0 -> {
                        // Mode 0 counts a changed first field as a boundary only if
                        // categoryCountMap has that field as a key.
                        if (categoryCountMap.containsKey(nextParts[0]) && nextParts[0] != lastCategory) {
                            // The boundary x is the new day's normalized start divided by
                            // pixelsPerUnit, plus startPos.
                            maxX = dayRangeMap[lastDate]!!.start / pixelsPerUnit + startPos
                            if (isFirstCategory) {
                                // At the first boundary, the previous group is also labelled at
                                // startPos, but only when the gap before the boundary exceeds
                                // gapThreshold. Otherwise only the new group is added.
                                if (maxX - x > gapThreshold) {
                                    segments.add(lastCategory to startPos)
                                    segments.add(nextParts[0] to maxX)
                                } else {
                                    segments.add(nextParts[0] to maxX)
                                }
                                isFirstCategory = false
                            } else if (maxX - x > gapThreshold) {
                                segments.add(nextParts[0] to maxX)
                            }
                            lastCategory = nextParts[0]
                        }
                    }

                    1 -> {
                        if (nextParts[1] != lastYearMonth) {
                            maxX = dayRangeMap[lastDate]!!.start / pixelsPerUnit + startPos
                            if (isFirstCategory) {
                                if (maxX - x > gapThreshold) {
                                    segments.add(lastYearMonth to startPos)
                                    segments.add(nextParts[1] to maxX)
                                } else {
                                    segments.add(nextParts[1] to maxX)
                                }
                                isFirstCategory = false
                            } else if (maxX - x > gapThreshold) {
                                segments.add(nextParts[1] to maxX)
                            }
                            lastYearMonth = nextParts[1]
                        }
                    }
                }
                // x follows maxX on every day, so it holds the most recent boundary, or 0 before
                // the first one.
                x = maxX
            }

            // 处理最后一段
            when (mergeMode) {
                0 -> {
                    // The final group is added at x only if the last day's start lies more than
                    // gapThreshold beyond it.
                    if (dayRangeMap[lastDate]!!.start / pixelsPerUnit + startPos - x > gapThreshold) {
                        segments.add(lastCategory to x)
                    }
                }

                1 -> {
                    if (dayRangeMap[lastDate]!!.start / pixelsPerUnit + startPos - x > gapThreshold) {
                        segments.add(lastYearMonth to x)
                    }
                }
            }
        }
    }

    init {
        ruleName = "TransformRule"
        segments = ArrayList()
        dayMediaCountMap = LinkedHashMap()
        categoryCountMap = LinkedHashMap()
        mediaTypeCountMap = LinkedHashMap()
        rangeToDayMap = LinkedHashMap()
        dayRangeMap = LinkedHashMap()
        dayFloatRangeMap = LinkedHashMap()
        // Day keys are formatted as yyyy-MM-dd in the formatter's default locale and time zone.
        // The formatDay lookups into dayMediaCountMap rely on the keys using this same form.
        dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        lineInfoList = ArrayList()
        fileItems = ArrayList()
        pendingItems = ArrayList()
    }
}
