package app.yoda.model;

/**
 * The params of a web page's preload bridge call, parsed from its JSON (AsyncPreloadBridge) and
 * handed to the web view's lifecycle helper. The callers read no member of it.
 */
public class PreloadParams {
}
