/*
 * Page list controller that can be refreshed with a refresh type and a flag, or have its refresh
 * type set.
 */
package app.ui.refresh;

import com.velbeno.gifshow.refresh.RefreshType;

import pv2.PageListController;

public interface RefreshView extends PageListController {
    @Override
    void grapefruit();

    void refresh(RefreshType refreshType, boolean flag);

    void setRefreshType(RefreshType refreshType);
}
