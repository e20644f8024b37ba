/*
 * Stream filter that keeps a screenshot Uri only when it resolves to a non-empty file path without
 * the text "pending"; a non-sentinel proxy result decides instead.
 */
package app.screenshot;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import app.rx.Predicate2;
import media.UriUtils;
import util.text2.StringUtils;

public final class UriValidPredicate implements Predicate2 {
	public final ScreenshotManager.ScreenshotObserver owner;

	@Override
	public final boolean test(Object value) {
		ScreenshotManager.ScreenshotObserver observer = this.owner;
		Uri uri = (Uri) value;
		Object proxyResult = PatchProxy.applyOneRefs(uri, observer, ScreenshotManager.ScreenshotObserver.class, "2");
		boolean valid = false;
		if (proxyResult != PatchProxyResult.class) {
			valid = (Boolean) proxyResult;
		} else {
			try {
				String filePath = UriUtils.getFilePath(AppContextHolder.get().getContentResolver(), uri);
				// Files still being written carry "pending" in their path
				if (!StringUtils.isEmpty(filePath) && !filePath.contains("pending")) {
					valid = true;
				}
			} catch (Throwable e) {
				// Any failure while resolving the path is logged, and the Uri is rejected.
				ScreenshotMonitor.getInstance().log("ScreenshotMonitor", "isValidUri: " + e.getMessage());
			}
		}

		return valid;
	}

	public UriValidPredicate(ScreenshotManager.ScreenshotObserver owner) {
		this.owner = owner;
	}
}
