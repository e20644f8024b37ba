/*
 * Tests whether a scope string is exactly user_info or exactly user_phone; null or empty input
 * gives false.
 */
package galrirel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import util.text2.StringUtils;

public class AuthScopeChecker {
    public static boolean isUserInfoScope(String scope) {
        Object applyOneRefs = PatchProxy.applyOneRefs(scope, null, AuthScopeChecker.class, "1");
        // A PatchProxy result other than the PatchProxyResult.class sentinel replaces the local
        // check; otherwise the match is case-sensitive, so "User_Info" gives false.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : !StringUtils.isEmpty(scope) && "user_info".equals(scope);
    }

    public static boolean isUserPhoneScope(String scope) {
        Object applyOneRefs = PatchProxy.applyOneRefs(scope, null, AuthScopeChecker.class, "2");
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : !StringUtils.isEmpty(scope) && "user_phone".equals(scope);
    }
}
