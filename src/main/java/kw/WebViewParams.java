package kw;

/**
 * The options a web view fragment is created with.
 */
public class WebViewParams {
}
