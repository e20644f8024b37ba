package app.panel;

/**
 * 可展示可控制
 */
public interface Showable {

  /**
   * 显示
   */
  void onShow();
}
