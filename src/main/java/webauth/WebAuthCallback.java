package webauth;

/**
 * A platform that can sign in through its web page: WebAuthActivity shows getWebAuthUrl, hands
 * each page the web view is about to open to onWebAuthRequest (2: the sign-in is done, 0: the page
 * opens as usual), and once done asks onAuthFinished whether the platform now holds a sign-in.
 */
public interface WebAuthCallback {
    String getWebAuthUrl();

    int onWebAuthRequest(String url);

    boolean onAuthFinished();
}
