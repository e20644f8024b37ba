package convert;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;

import io.reactivex.functions.Function;

import token.ShareToken;

/**
 * Converters of the token service's answers.
 */
public final class TokenConverters {
    /** The share token of a token answer: its share message and download hint. */
    public static Function<TokenModel, ShareToken> fromTokenModel() {
        return model -> {
            ShareToken token = new ShareToken();
            token.mShareMessage = model.mShareMessage;
            token.mDownloadMessage = model.mDownloadMessage;
            return token;
        };
    }
}
