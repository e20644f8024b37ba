/*
 * Read-only view of a live audience session on top of ModalHost: its non-null audience parameters,
 * an extras bundle, and flags for the audience-only, open, muted, paused and replay states.
 */
package live.audience;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.kwai.feature.api.live.base.model.LiveAudienceParam;

import modal.ModalHost;

public interface LiveAudienceState
extends ModalHost {
    @NonNull
    public LiveAudienceParam getAudienceParam();

    public Bundle getExtras();

    public boolean isAudienceOnly();

    public boolean isLiveOpen();

    public boolean isMuted();

    public boolean isPaused();

    public boolean isReplay();
}
