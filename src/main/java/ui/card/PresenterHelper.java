package ui.card;

/**
 * PresenterHelper - Presenter 工具类
 */
public final class PresenterHelper {

  /** 添加回调监听 */
  public static void attachListener(PresenterCallback callback) {
  }

}
