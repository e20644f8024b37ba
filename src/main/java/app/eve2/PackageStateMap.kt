package app.eve2

/**
 * initialCapacity only sizes the table; the cap is fixed in removeEldestEntry.
 */
class PackageStateMap(initialCapacity: Int) : LinkedHashMap<String, PackStatsInfo>(initialCapacity) {

  // Keeps at most 100 entries, dropping the oldest first
  override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, PackStatsInfo>?): Boolean {
    return size > 100
  }
}
