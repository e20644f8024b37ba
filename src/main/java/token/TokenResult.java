package token;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;

/**
 * The outcome of a share token request: the token model it brought, or none when the request
 * failed.
 */
public class TokenResult {
    public TokenModel tokenModel;

    public TokenResult() {
    }

    public TokenResult(TokenModel tokenModel) {
        this.tokenModel = tokenModel;
    }
}
