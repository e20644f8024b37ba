package app.lantetec;

import bottombar.BottomActionBarSkinConfig;

public interface LanteTecProvider {
    //当前皮肤是否可用
    boolean isLanteTecActive();

    //皮肤是否打开
    boolean isLanteTecAllowed();

    /**
     * Returns the whole LanteTecConfig, not only action bar settings, and may return null.
     */
    LanteTecConfig getActionBarSkinConfig();

    HomeTabbarConfig getHomeTabbarConfig();

    BottomActionBarSkinConfig getBottomActionBarSkinConfig();
}
