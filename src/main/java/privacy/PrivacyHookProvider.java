/*
 * Maps a hooked function name to the invoker that handles it. Package-info lookups and
 * secure-setting reads get dedicated invokers, and any other name falls back to the interface's
 * default record. Boolean flags come from the interface default unless PatchProxy answers.
 */
package privacy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hooks.PackageInfoInvoker;
import hooks.SecureStringInvoker;
import util.callable.SafeInvoker;
import privacy.config.PrivacyAccessor;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyHookProvider implements PrivacyAccessor {

	@Override
	public @Nullable SafeInvoker getRecord(@NotNull String funName) {
		Object patched = PatchProxy.applyOneRefs(funName, this, PrivacyHookProvider.class, "1");
		if (patched != PatchProxyResult.class)
			return (SafeInvoker) patched;
		Intrinsics.checkNotNullParameter(funName, "funName");
		SafeInvoker result;
		// Names must match exactly, e.g. "Secure#getString"; each call creates a fresh invoker
		// rather than reusing one.
		if (Intrinsics.areEqual(funName, "PackageManager#getPackageInfo"))
			result = (new PackageInfoInvoker());
		else if (Intrinsics.areEqual(funName, "Secure#getString"))
			result = (new SecureStringInvoker());
		else
			result = PrivacyAccessor.Defaults.getRecord(this, funName);
		return result;
	}

	@Override
	public @Nullable Boolean getBooleanFlag(@NotNull String funName) {
		Object patched = PatchProxy.applyOneRefs(funName, this, PrivacyHookProvider.class, "2");
		if (patched != PatchProxyResult.class)
			return (Boolean) patched;
		return PrivacyAccessor.Defaults.getBooleanFlag(this, funName);
	}

}
