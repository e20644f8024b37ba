package ui.card;

/**
 * CardHelper - 卡片 UI 辅助工具类
 */
public final class CardHelper {

  /** 添加侦听 */
  public static void attachListener(CardListener listener) {

  }
}
