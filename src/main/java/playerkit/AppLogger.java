package playerkit;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.image.KwaiImageView;

import appcontext.AppContextHolder;

/**
 * The player kit's log and the switches that shape its content frame.
 */
public final class AppLogger {
    /** The delay (ms) before a render info is handled; read once from the switches. */
    public static Integer renderDelay;

    private static final Config CONFIG = new Config();
    private static final Logger LOGGER = new Logger();

    public static Config getConfig() {
        return CONFIG;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static Logger getPlayerKitLog() {
        return LOGGER;
    }

    public static class Config {
        public boolean enableSnapshotAtPageStop() {
            return SwitchConfigManager.getInstance().getBooleanValue("playerKitSnapshotAtPageStop", true);
        }

        /** 1 is a TextureView, 2 a SurfaceView. */
        public int getDefaultSurfaceType() {
            return SwitchConfigManager.getInstance().getIntValue("playerKitDefaultSurfaceType", 1);
        }

        public boolean skipCoverForTextureView() {
            return SwitchConfigManager.getInstance().getBooleanValue("playerKitSkipCoverForTextureView", false);
        }

        public int getForegroundColor() {
            return SwitchConfigManager.getInstance().getIntValue("playerKitForegroundColor", 0);
        }

        public ImageView createCover(Context context, PlayerKitContentFrame frame) {
            KwaiImageView cover = new KwaiImageView(context);
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return cover;
        }
    }

    public static class Logger {
        public boolean isDebug() {
            return AppContextHolder.isDebug();
        }

        public boolean isVerbose() {
            return Log.isLoggable("PlayerKit", Log.VERBOSE);
        }

        public boolean isDebugCoverEnabled() {
            return isDebug() && Log.isLoggable("PlayerKitCover", Log.DEBUG);
        }

        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }

        public void w(String tag, String msg, Throwable t) {
            Log.w(tag, msg, t);
        }

        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }
}
