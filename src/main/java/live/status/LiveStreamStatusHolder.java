/*
 * Pairs a LiveStreamStatus with a public pending flag; the constructor stores the status and sets
 * pending to false.
 */
package live.status;

import com.kwai.feature.api.live.service.basic.model.LiveStreamStatus;
import com.kwai.robust.PatchProxy;

public class LiveStreamStatusHolder {

	public LiveStreamStatus liveStreamStatus;

	public boolean pending;

	public LiveStreamStatusHolder(LiveStreamStatus liveStreamStatus) {
		// When PatchProxy returns true, the constructor stops here and both fields keep their Java
		// defaults, null and false.
		if ((PatchProxy.applyVoidObjectBoolean(LiveStreamStatusHolder.class, "1", this, liveStreamStatus, false))) {
			return;
		}
		this.liveStreamStatus = liveStreamStatus;
		this.pending = false;
	}
}
