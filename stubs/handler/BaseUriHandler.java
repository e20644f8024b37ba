// Stand-in for the KRouter library's UriHandler: one handler of the router's chain of link handlers.
package handler;

import request.UrlBuilder;
import router.root.ActionListener;

public abstract class BaseUriHandler {

    public abstract boolean canHandle(UrlBuilder request);

    public abstract void handle(UrlBuilder request, ActionListener listener);
}
