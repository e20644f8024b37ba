package monitor2

object ActivityRecords {

    @JvmField
    val records: MutableMap<String, RecordEntry> = HashMap()

    class RecordEntry {
        val times: MutableMap<String, Long> = LinkedHashMap()

        fun record(id: String, time: Long) {
            times[id] = time
        }
    }
}
