/*
 * ModalHost with a single getter that exposes a LivePlayerController.
 */
package live.audience.player;

import com.kwai.video.waynelive.LivePlayerController;

import modal.ModalHost;

/**
 * 直播播放器Controller,外部如果需要获取开放播放器,通过{@link PlayerControllerProvider}获取
 * 播放器的controller
 */
public interface PlayerControllerProvider extends ModalHost {
    LivePlayerController getPlayerController();
}
