/*
 * Receives live-room shop cart status and cart count, and reports cart visibility.
 */
package app.live.shop;

import com.kuaishou.livestream.message.nano.LiveShopMessages;

public interface ShopCartListener {

    void updateCartStatus(LiveShopMessages.LiveInteractiveRoomShopCartStatus status);

    void setCartCount(int count);

    boolean isCartVisible();
}
