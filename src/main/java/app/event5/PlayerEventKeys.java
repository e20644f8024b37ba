/*
 * Declares ActionId constants, each pairing a string key with the callback interface type that key
 * carries.
 */
package app.event5;

import action.ActionId;
import app.callback10.ClickHandler;
import app.callback10.TimestampProvider;

public interface PlayerEventKeys {
    ActionId<ClickHandler> tabClickEvent = new ActionId<>("TAB_CLICK", ClickHandler.class);

    // 获取播放器时长
    ActionId<TimestampProvider> playerDurationGetter = new ActionId<>("PLAYER_DURATION_GETTER", TimestampProvider.class);
}
