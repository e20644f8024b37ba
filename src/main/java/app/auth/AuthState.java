/*
 * Mutable state shared by one authorization flow: request parameters, the server's
 * AuthInfoResponse, the agreements, scope lists, per-scope selected indexes and two Rx subjects.
 * initSelections must run after authInfo is set. It fills selectedScopes and selectIndexMap from
 * the response and points currentShowScope at the first selected scope, which isLastScopeCurrent
 * later compares with the last one. Through TagLookup, the "provider" tag yields an
 * AuthStateProvider, which registers named accessors over these same fields.
 */
package app.auth;

import com.kwai.feature.api.social.login.model.AuthSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.authorization.mode.AuthEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import service.registry.TagLookup;

import galrirel.AuthScopeChecker;

public class AuthState implements TagLookup {

    public boolean isHalfScreenShown;
    public boolean followSelected;
    public boolean loggedIn;

    public app.authmodel.AuthInfoResponse authInfo;
    public ArrayList<AgreementItem> agreements;

    public String appId; public String requestUrl; public String requestType;

    public String command; public String requestKey; public String requestScope;
    public String remoteDid;
    public AuthSource authSource;
    public String signature;
    public String packageName;
    public lanvovik.SlideViewTracker protocolHelper;
    public String currentShowScope;
    public ArrayList<String> selectedScopes;
    public ArrayList<String> grantScopes;
    public ArrayList<String> denyScopes;
    public HashMap<String, Integer> selectIndexMap;
    public io.reactivex.subjects.PublishSubject<AuthEvent> eventPublishSubject;
    public io.reactivex.subjects.Subject<Boolean> protocolBubbleSubject;

    public boolean isPending;
    public boolean isFirstShow;

    public AuthState() {
        if (PatchProxy.applyVoid(this, AuthState.class, "1")) {
            return;
        }
        // A BehaviorSubject replays its latest value to each new subscriber; the PublishSubject
        // below delivers only events emitted after subscription.
        protocolBubbleSubject = io.reactivex.subjects.BehaviorSubject.create();
        eventPublishSubject = io.reactivex.subjects.PublishSubject.create();
        // These three strings start as empty rather than null; remoteDid, command and the other
        // request fields are not set here and start as null.
        currentShowScope = "";
        signature = "";
        packageName = "";
        isPending = false;
        // The collections are created up front because initSelections appends to them without null
        // checks.
        selectedScopes = new ArrayList<String>();
        grantScopes = new ArrayList<String>();
        denyScopes = new ArrayList<String>();
        selectIndexMap = new HashMap<String, Integer>();
        protocolHelper = new lanvovik.SlideViewTracker();
        isFirstShow = true;
        followSelected = false;
        isHalfScreenShown = false;
        agreements = new ArrayList<>();
    }

    /**
     * 当前作用域是不是最后一个
     */
    public boolean isLastScopeCurrent() {
        // PatchProxyResult.class is the "not handled" sentinel; any other value is taken as the
        // answer and returned.
        Object result = PatchProxy.apply(this, AuthState.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        int size = selectedScopes.size();
        // Example: with selectedScopes [a, b], currentShowScope "b" gives true and "a" gives
        // false; an empty list always gives false.
        if (size > 0 && selectedScopes.get(size - 1).equals(currentShowScope)) {
            return true;
        }
        return false;
    }

    // 需要提前将已选择的初始化好，允许默认选中功能
    public void initSelections() {
        if (PatchProxy.applyVoid(this, AuthState.class, "2")) {
            return;
        }
        // authInfo and its mScopeList must be non-null here, or the dereferences below throw
        // NullPointerException.
        app.authmodel.AuthInfoResponse authInfo = this.authInfo;
        app.authmodel.AuthInfoResponse.FollowInfo follow = authInfo.mFollow;
        // 是否选择关注
        if (follow != null) {
            // Without follow info, followSelected keeps whatever value it already had, which is
            // false after construction.
            followSelected = follow.mSelected;
        }
        for (app.authmodel.AuthInfoResponse.ScopeInfo scopeInfo : authInfo.mScopeList) {
            // 是否已经授权
            if (!scopeInfo.isGranted) {
                // 存在用户信息列表或者电话号码列表
                if ((scopeInfo.mUserInfoList != null && scopeInfo.mUserInfoList.size() > 0) || (AuthScopeChecker.isUserPhoneScope(scopeInfo.mScope) && scopeInfo.mPhoneNumList != null)) {
                    // Scopes are appended in response order; a scope that appears twice in the
                    // response is added twice.
                    selectedScopes.add(scopeInfo.mScope);
                    // 有用户列表存在
                    if ((scopeInfo.mUserInfoList != null && scopeInfo.mUserInfoList.size() > 0)) {
                        // Only the first selected user's index is stored; if no user is selected,
                        // the scope gets no map entry.
                        for (app.authmodel.AuthInfoResponse.UserItem userItem : scopeInfo.mUserInfoList) {
                            if (userItem.isSelected) {
                                selectIndexMap.put(scopeInfo.mScope, userItem.mUserIndex);
                                break;
                            }
                        }
                    } else if (AuthScopeChecker.isUserPhoneScope(scopeInfo.mScope) && scopeInfo.mPhoneNumList != null) {
                        // 处理电话号码列表
                        if (scopeInfo.mPhoneNumList.size() > 0) {
                            for (app.authmodel.AuthInfoResponse.PhoneItem phoneItem : scopeInfo.mPhoneNumList) {
                                if (phoneItem.isSelected) {
                                    selectIndexMap.put(scopeInfo.mScope, phoneItem.mPhoneIndex);
                                    break;
                                }
                            }
                        } else {
                            // 存在电话号码列表，但是没有提供具体数值
                            selectIndexMap.put(scopeInfo.mScope, -1);
                        }
                    }
                }
            }
        }
        // When no scope qualifies, currentShowScope keeps its earlier value, "" after
        // construction.
        if(selectedScopes.size()>0){
            currentShowScope = selectedScopes.get(0);
        }
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, AuthState.class, "5");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // A null tag throws NullPointerException; each matching call returns a new
        // AuthStateProvider.
        if (tag.equals("provider")) {
            return new AuthStateProvider();
        } else {
            return null;
        }
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, AuthState.class, "6");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        HashMap objectMap = new HashMap();
        if (tag.equals("provider")) {
            objectMap.put(AuthState.class, new AuthStateProvider());
            return objectMap;
        } else {
            // An unknown tag still returns a one-entry map with AuthState.class mapped to null,
            // not an empty map.
            objectMap.put(AuthState.class, null);
            return objectMap;
        }
    }
}
