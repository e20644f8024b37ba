package guard;

import request.RequestOptions;

/**
 * Holds the url and IDC options of the page whose cookies are guarded; each update stores them and
 * lets the subclass recompute what it derives from them in reset().
 */
public abstract class BaseCookieGuard {
    public String url;
    public RequestOptions options;

    public String getUrl() {
        return url;
    }

    public void update(String url, RequestOptions options) {
        this.url = url;
        this.options = options;
        reset();
    }

    public abstract void reset();
}
