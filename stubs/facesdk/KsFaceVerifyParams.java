// Stands in for the Kwai face SDK's verification parameters: the business, the verify id and token
// issued by the server, and the server's domain.
package facesdk;

public final class KsFaceVerifyParams {
    public final String bizName;
    public final String verifyId;
    public final String verifyToken;
    public final String serverDomain;

    public KsFaceVerifyParams(String bizName, String verifyId, String verifyToken, String serverDomain) {
        this.bizName = bizName;
        this.verifyId = verifyId;
        this.verifyToken = verifyToken;
        this.serverDomain = serverDomain;
    }
}
