package com.kuaishou.livestream.message.nano;

/**
 * Live-room shop messages.
 */
public final class LiveShopMessages {
    /**
     * Shop cart state of an interactive live room.
     */
    public static final class LiveInteractiveRoomShopCartStatus {
    }
}
