/*
 * Receives selection and dismissal of panel items, each with the PanelConfig.ItemInfo involved.
 * EmptyShareItemListener implements both with empty bodies, for callers that need a listener but
 * ignore its events.
 */
package app.share.operation;

import org.jetbrains.annotations.NotNull;

import panel.PanelConfig;

/**
 * 分享面板选项监听器
 */

public interface ShareItemListener {
    public void onItemDismissed(@NotNull PanelConfig.ItemInfo iteminfo);
    public void onItemSelected(@NotNull PanelConfig.ItemInfo iteminfo);

    class EmptyShareItemListener implements ShareItemListener {

        @Override
        public void onItemDismissed(@NotNull PanelConfig.ItemInfo iteminfo) {
        }
        @Override
        public void onItemSelected(@NotNull PanelConfig.ItemInfo iteminfo) {

        }
    }
}
