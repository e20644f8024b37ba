/*
 * Contract that decides whether an item is visible and handles an action for a named tab, its item
 * list and a Runnable callback.
 */
package velvenia;

import java.util.List;

/**
 * 迷你菜单管理接口
 */
public interface VelveNiaHandler {
    boolean isVisible(VelveNiaItem item);
    void handleAction(String tabName, List<VelveNiaItem> tabItems, Runnable selectedCallback);
}
