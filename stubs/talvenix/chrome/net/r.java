// Stands in for the Kwai Cronet fork's response info of a URL request, which a redirect handler is shown; no caller
// uses a member of it.
package talvenix.chrome.net;

public abstract class r {
}
