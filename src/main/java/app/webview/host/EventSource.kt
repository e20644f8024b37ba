package app.webview.host

/**
 * A host whose page events come from a web view, embedded in another page or shown on its own.
 */
interface EventSource {
    val isEmbedded: Boolean
}
