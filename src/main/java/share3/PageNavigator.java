package share3;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;

import io.reactivex.functions.Function;
import token.TokenResult;

/**
 * Turns a fetched share token into the result a share continues with.
 */
public final class PageNavigator {
    private PageNavigator() {
    }

    public static Function<TokenModel, TokenResult> toNavigateResult() {
        return TokenResult::new;
    }
}
