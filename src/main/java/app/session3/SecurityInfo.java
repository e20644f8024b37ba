/*
 * Records security findings for a WebView session in Gson form: a bridge-auth record, sets of
 * risky requests and bridges, an XSS check config and a risk-control object.
 * WebViewSessionInfo.getSecurityInfo creates it lazily, and getBridgeCheckAuth does the same for
 * its nested record, so callers can chain the two without null checks.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.security2.SecurityCheckConfig;

public final class SecurityInfo {

    @SerializedName("bridge_break_auth")
    @Nullable
    @JvmField
    public BridgeCheckAuth bridgeCheckAuth;

    @SerializedName("risk_request_list")
    @Nullable
    @JvmField
    public Set<String> riskRequestList;

    @SerializedName("risk_bridge_list")
    @Nullable
    @JvmField
    public Set<String> riskBridgeList;

    @SerializedName("xss_check")
    @Nullable
    @JvmField
    public SecurityCheckConfig xssCheckInfo;

    @SerializedName("risk_control")
    @Nullable
    @JvmField
    public ImageDelegate riskControl;

    public final void addRiskRequest(@Nullable String url) {
        // A Robust hotfix patch, when installed, handles the call instead.
        if (PatchProxy.applyVoidOneRefs(url, this, SecurityInfo.class, "2")) {
            return;
        }
        // Null or empty URLs are dropped, so the set is never created only to stay empty.
        if (url == null || url.length() == 0) {
            return;
        }
        if (this.riskRequestList == null) {
            // A CopyOnWriteArraySet ignores duplicates and lets readers iterate a snapshot while
            // adds happen; adding the same URL twice leaves one entry.
            this.riskRequestList = new CopyOnWriteArraySet<>();
        }
        Set<String> set = this.riskRequestList;
        if (set != null) {
            set.add(url);
        }
    }

    @NotNull
    public final BridgeCheckAuth getBridgeCheckAuth() {
        Object apply = PatchProxy.apply(this, SecurityInfo.class, "4");
        if (apply != PatchProxyResult.class) {
            return (BridgeCheckAuth) apply;
        }
        BridgeCheckAuth bridgeCheckAuth = this.bridgeCheckAuth;
        // Creates and stores an empty record on first call, so later calls return that same
        // instance and the NotNull contract holds.
        if (bridgeCheckAuth == null) {
            bridgeCheckAuth = new BridgeCheckAuth();
            this.bridgeCheckAuth = bridgeCheckAuth;
        }
        return bridgeCheckAuth;
    }
}
