/*
 * Creates a privacy kit dialog for an activity through a shared INSTANCE, letting PatchProxy
 * substitute another dialog first.
 */
package privacy;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import privacydialog.PrivacyDialogCreator;

public final class PrivacyDialogFactory implements PrivacyDialogCreator {
	@Override
	public final PrivacyDialogCreator.Dialog createDialog(@Nullable Activity activity) {
		Object patched = PatchProxy.applyOneRefs(activity, this, PrivacyDialogFactory.class, "1");
		if (patched != PatchProxyResult.class)
			return (PrivacyDialogCreator.Dialog) patched;
		// activity may be null according to its annotation, and it is passed on unchecked.
		return new com.kwai.feature.platform.misc.priavykit.PrivacyKitDialog(activity);
	}

	public static final PrivacyDialogFactory INSTANCE = new PrivacyDialogFactory();
}
