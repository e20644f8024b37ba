/*
 * Casts the host RecyclerView's layout manager to VirtualLayoutManager; any other manager type
 * throws ClassCastException.
 */
package app.listcomponent.kit;

import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

public final class VirtualLayouts {
    public static VirtualLayoutManager getLayoutManager2(ListPageHost host) {
        return (VirtualLayoutManager) host.getRecyclerView().getLayoutManager();
    }
}
