/*
 * Builds a new PrivacyChecker holding this factory on every newInstance call, unless PatchProxy
 * returns a replacement checker.
 */
package privacy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import checker.EnvironmentChecker;

public class PrivacyCheckerFactory extends Factory {
	@Override
	public Object newInstance() {
		Object patched = PatchProxy.apply(this, PrivacyCheckerFactory.class, "1");
		return patched != PatchProxyResult.class ? (EnvironmentChecker) patched : new PrivacyChecker(this);
	}
}
