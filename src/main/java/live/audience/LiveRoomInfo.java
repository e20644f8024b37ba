/*
 * Read-only description of a live room on top of ModalHost: author, exp tag, stream id, title,
 * viewer count, and blocked, followed and ended states.
 */
package live.audience;

import com.kwai.framework.model.user.User;

import modal.ModalHost;

public interface LiveRoomInfo
extends ModalHost {
    public User getAuthor();

    public String getExpTag();

    public String getLiveStreamId();

    public String getLiveTitle();

    public int getViewerCount();

    public boolean isBlocked();

    public boolean isFollowed();

    public boolean isLiveEnded();
}
