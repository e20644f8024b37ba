/*
 * Decides, from a request, a response and a callback parameter, whether to redirect.
 */
package net.elrodex;

import talvenix.chrome.net.q_2;
import talvenix.chrome.net.r;

public interface RedirectHandler {
    boolean shouldRedirect(q_2 request, r response, String callbackParam);
}
