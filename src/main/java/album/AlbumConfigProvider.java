/*
 * Supplies album code with the Application and the AlbumEnvironment it runs under.
 */
package album;

import android.app.Application;

/**
 * 相册配置数据
 */
public interface AlbumConfigProvider {

    Application getContext();

    AlbumEnvironment getConfiguration();

}
