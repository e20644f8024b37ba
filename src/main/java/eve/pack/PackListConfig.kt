package eve.pack

/** Eve package list settings: outdated pack cleanup, list report ratio and upload ratios per pack. */
data class PackListConfig(
    @JvmField val outdatedEnabled: Boolean,
    @JvmField val reportRatio: Float,
    @JvmField val uploadRatio: Map<String, Float>
) {
    companion object {
        @JvmField
        val DEFAULT = PackListConfig(true, 0.1f, emptyMap())
    }
}
