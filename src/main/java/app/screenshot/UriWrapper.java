/*
 * Pairs a Uri with a label and also stores it in the static lastUri, shared by all instances, so
 * the latest construction wins.
 */
package app.screenshot;

import android.net.Uri;

import com.kwai.robust.PatchProxy;

public class UriWrapper {
	public Uri uri;
	public String label;
	public static Uri lastUri;

	public UriWrapper(Uri sourceUri, String source) {
		// A true proxy result leaves the fields null and lastUri unchanged.
		if (PatchProxy.applyVoidTwoRefs(sourceUri, source, this, UriWrapper.class, "1")) {
			return;
		}
		this.uri = sourceUri;
		lastUri = sourceUri;
		this.label = source;
	}
}
