package faceverify.model;

public class IdentityCheckResult extends ErrorResult {

    @ag.c_2("ztIdentityVerificationCheckToken")
    public String token;

    @ag.c_2("ztIdentityVerificationType")
    public String type;

    /**
     * Always passes a null error message; type and token are stored as given.
     */
    public IdentityCheckResult(int result, String type, String token) {
        super(result, null);
        this.type = type;
        this.token = token;
    }
}
