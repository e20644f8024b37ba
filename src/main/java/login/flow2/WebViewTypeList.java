/*
 * Holds the two web view type names as a fixed-size list.
 */
package login.flow2;

import java.util.Arrays;
import java.util.List;

public class WebViewTypeList {

    public static final List<String> webViewTypes = Arrays.asList("webview", "yodaweb");
}
