package cookie

/** Joins cookie params into one Cookie header value, e.g. "a=1; b=2". */
object CookieBuilder {
    fun build(params: Map<String, String>): String =
        params.entries.joinToString("; ") { "${it.key}=${it.value}" }
}
