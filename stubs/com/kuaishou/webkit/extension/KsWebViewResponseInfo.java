// Stand-in for the WebView kernel's record of one cached response handed to the page.
package com.kuaishou.webkit.extension;

public class KsWebViewResponseInfo {
}
