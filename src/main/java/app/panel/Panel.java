/*
 * Contract for a panel that can be shown, hidden and attached to a parent ViewGroup.
 */
package app.panel;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface Panel {
  /**
   * 显示
   */
  void show();

  /**
   * 隐藏
   */
  void hide();

  /**
   * 附加
   */
  void attachTo(@NotNull ViewGroup parent);
}
