/*
 * Answers privacy-environment checks: whether the user agreed to the privacy policy, whether
 * SystemUtil reports an offline environment, and whether agreement may be assumed. Each check
 * first gives PatchProxy a chance to return a replacement answer, and the first two log their
 * default result.
 */
package privacy;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import checker.EnvironmentChecker;
import compliance.SystemCompliance;
import appenv.AppEnvConfig;
import app.privacy.guard.PrivacyLogger;

public class PrivacyChecker implements EnvironmentChecker {

	public final PrivacyCheckerFactory factory;

	public PrivacyChecker(PrivacyCheckerFactory factory) {
		this.factory = factory;
	}

	@Override public boolean isPrivacyAgreed() {
		// Any result other than the PatchProxyResult class marker is the patch's answer and is
		// returned unboxed.
		Object patched = PatchProxy.apply(this, PrivacyChecker.class, "1");
		if (patched != PatchProxyResult.class)
			return (Boolean) patched;
		boolean agreedPrivacy = SystemCompliance.hasAgreedPrivacy();
		PrivacyLogger.logDebug(TAG, "agreedPrivacy:" + agreedPrivacy);
		return agreedPrivacy;
	}

	@Override public boolean isOfflineEnvironment() {
		Object patched = PatchProxy.apply(this, PrivacyChecker.class, "2");
		if (patched != PatchProxyResult.class)
			return (Boolean) patched;
		boolean offlineEnv = SystemUtil.isOfflineEnvironment();
		StringBuilder msg = new StringBuilder();
		msg.append("isOfflineEnvironment:");
		msg.append(offlineEnv);
		PrivacyLogger.logDebug(TAG, msg.toString());
		return offlineEnv;
	}

	@Override public boolean isAgreedOrDebugBypass() {
		Object patched = PatchProxy.apply(this, PrivacyChecker.class, "3");
		if (patched != PatchProxyResult.class)
			return (Boolean) patched;
		// When AppEnvConfig.debug is false this is true with no further check; when it is true,
		// the result is whether the activity context reports the app in the foreground. Consent
		// itself is not read here.
		return !AppEnvConfig.debug || ActivityContext.getInstance().isForeground();
	}

	private static final String TAG = "PrivacyChecker";
}
