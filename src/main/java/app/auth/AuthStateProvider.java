/*
 * Binds one AuthState to an AccessorRegistry. register casts the target and adds one accessor per
 * named key, each reading or writing a single field of that same state object, then adds an
 * accessor for the whole state by class. init and createRegistry delegate to the
 * ProviderFactoryHelper defaults.
 */
package app.auth;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

public final class AuthStateProvider implements ProviderFactory  {
    public AuthStateProvider() {
    }

    @Override
    public void register(AccessorRegistry providers, Object target) {
        // The target must be an AuthState, or ClassCastException is thrown before anything is
        // registered.
        AuthState state = ((AuthState) target);
        // Key names do not always match fields: POLICY_STATE maps to agreements and
        // SHOW_SCOPE_LIST to selectedScopes. All accessors share one state, so a set through any
        // key is seen through the others.
        providers.putByName("POLICY_STATE", new AgreementListAccessor(this, state));
        providers.putByName("FINISH_PAGE", new FinishPageAccessor(this, state));
        providers.putByName("FOLLOW_SELECTED", new FollowSelectedAccessor(this, state));
        providers.putByName("IS_HALF_SCREEN_AUTH_SHOW", new HalfScreenShownAccessor(this, state));
        providers.putByName("LOGIN_STATE", new LoginStateAccessor(this, state));
        providers.putByName("PARAM_WITH_INFO_RESPONSE", new ParamWithInfoResponseAccessor(this, state));
        providers.putByName("PARAM_APP_ID", new ParamAppIdAccessor(this, state));
        providers.putByName("AUTH_INFO_RESPONSE", new AuthInfoAccessor(this, state));
        providers.putByName("AUTH_SOURCE", new AuthSourceAccessor(this, state));
        providers.putByName("PROTOCOL_BUBBLE_SUBJECT", new ProtocolBubbleAccessor(this, state));
        providers.putByName("PARAM_COMMAND", new CommandAccessor(this, state));
        providers.putByName("SELECT_INDEX_MAP", new SelectIndexMapAccessor(this, state));
        providers.putByName("DENY_SCOPE_LIST", new DenyScopeAccessor(this, state));
        providers.putByName("EVENT_PUBLISH_SUBJECT", new EventPublishAccessor(this, state));
        providers.putByName("GRANT_SCOPE_LIST", new GrantScopeAccessor(this, state));
        providers.putByName("PARAM_PACKAGE_NAME", new PackageNameAccessor(this, state));
        providers.putByName("PARAM_REMOTE_DID", new RemoteDidAccessor(this, state));
        providers.putByName("PARAM_REQUEST_SCOPE", new RequestScopeAccessor(this, state));
        providers.putByName("CURRENT_SHOW_SCOPE", new CurrentShowScopeAccessor(this, state));
        providers.putByName("SHOW_SCOPE_LIST", new ShowScopeListAccessor(this, state));
        providers.putByName("PARAM_SIGNATURE", new SignatureAccessor(this, state));
        providers.putByName("SLIDE_HELPER", new SlideHelperAccessor(this, state));
        providers.putByName("PARAM_STATE", new ParamStateAccessor(this, state));
        providers.putByName("PARAM_REQUEST_TYPE", new RequestTypeAccessor(this, state));
        providers.putByName("PARAM_REQUEST_URL", new RequestUrlAccessor(this, state));
        // An IllegalArgumentException from putByClass is swallowed, so the named keys above stay
        // registered and register returns normally.
        try {
            providers.putByClass(AuthState.class, new AuthStateAccessor(this, state));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public ProviderFactory init() {
        return  ProviderFactoryHelper.defaultInit(this);
    }

    @Override
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.defaultRegistry(this,target);
    }
}
