// Stand-in for the Kuaishou WebView kernel's record of one cached response handed to the page.
package com.kuaishou.webkit.extension;

public class KsWebViewResponseInfo {
}
