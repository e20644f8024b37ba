/*
 * Supplies the privacy kit with its runtime context. Enablement follows the user's privacy
 * agreement, string config is read from the kit's SharedPreferences and events are written to
 * them, and flags and delayed posting use the interface helpers. Each method first lets PatchProxy
 * return a replacement result.
 */
package privacy;

import android.content.SharedPreferences;

import com.kwai.feature.platform.misc.priavykit.PrivacyKitInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import compliance.SystemCompliance;
import prefs.EditorCommitter;
import privacy.config.PrivacyContext;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPreferenceProvider implements PrivacyContext {

	@Override
	public boolean isEnabled() {
		Object patched = PatchProxy.apply(this, PrivacyPreferenceProvider.class, "3");
		if (patched != PatchProxyResult.class)
			return (Boolean) patched;
		return SystemCompliance.hasAgreedPrivacy();
	}

	@Override
	public long getTime() {
		Object patched = PatchProxy.apply(this, PrivacyPreferenceProvider.class, "4");
		if (patched != PatchProxyResult.class)
			return ((Number) patched).longValue();
		// A fixed 5000 is returned whenever no patch answers; no setting changes it.
		return 5000L;
	}

	@Override
	public @Nullable Boolean getFlag(@NotNull String permission, @NotNull String function, @NotNull String params, boolean def) {
		// Unlike the other methods, this one checks isSupport before asking for a patch, so the
		// four-argument patch call runs only when patching is supported for this class.
		if (PatchProxy.isSupport(PrivacyPreferenceProvider.class)) {
			Object patched = PatchProxy.applyFourRefs(permission, function, params, def, this, PrivacyPreferenceProvider.class, "5");
			if (patched != PatchProxyResult.class)
				return (Boolean) patched;
		}
		return PrivacyContext.PrivacyContextHelper.getFlag(this, permission, function, params, def);
	}

	@Override
	public @Nullable String getConfig(@NotNull String key, @Nullable String def) {
		Object patched = PatchProxy.applyTwoRefs(key, def, this, PrivacyPreferenceProvider.class, "2");
		if (patched != PatchProxyResult.class)
			return (String) patched;
		Intrinsics.checkNotNullParameter(key, "key");
		// A key with no stored string yields def, as SharedPreferences.getString defines.
		return PrivacyKitInitModule.preferences.getString(key, def);
	}

	@Override
	public void reportEvent(@NotNull String key, @Nullable String value) {
		if (PatchProxy.applyVoidTwoRefs(key, value, this, PrivacyPreferenceProvider.class, "1"))
			return;
		Intrinsics.checkNotNullParameter(key, "key");
		SharedPreferences.Editor editor = PrivacyKitInitModule.preferences.edit();
		// The event is stored under key, not sent anywhere; a null value removes the key, as
		// Editor.putString defines, and EditorCommitter decides how the edit is persisted.
		editor.putString(key, value);
		EditorCommitter.commit(editor);
	}

	@Override
	public void postDelayed(@NotNull Runnable action, long time) {
		if (PatchProxy.applyVoidObjectLong(PrivacyPreferenceProvider.class, "7", this, action, time))
			return;
		PrivacyContext.PrivacyContextHelper.postDelayed(this, action, time);
	}

	@Override
	public boolean isDebug() {
		Object patched = PatchProxy.apply(this, PrivacyPreferenceProvider.class, "6");
		if (patched != PatchProxyResult.class)
			return (Boolean) patched;
		// Debug mode stays off unless a patch says otherwise.
		return false;
	}

}
