/*
 * Runnable posted by loadOrderFromAssets; replaces the contents of the shared emojiOrder list in
 * place with the asset lines, keeping the same list object.
 */
package app.config8;

import java.util.List;

/**
 * Replaces the emoji order with the given items.
 */
public final class LoadEmojiOrderTask implements Runnable {

  public final List items;

  public LoadEmojiOrderTask(List items) {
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
