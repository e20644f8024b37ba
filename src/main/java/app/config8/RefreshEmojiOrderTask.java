/*
 * Runnable posted by refreshOrderFromDisk; clears EmojiRepository.emojiOrder and refills it in
 * place with the keys read from the downloaded order file.
 */
package app.config8;

import java.util.List;

/**
 * Task to refresh emoji order.
 */
public final class RefreshEmojiOrderTask implements Runnable {

  public final List items;

  public RefreshEmojiOrderTask(List items) {
    this.items = items;
  }

  @Override
  public void run() {
    List orderList = this.items;

    List emojiOrder = EmojiRepository.emojiOrder;
    emojiOrder.clear();
    emojiOrder.addAll(orderList);
  }
}
