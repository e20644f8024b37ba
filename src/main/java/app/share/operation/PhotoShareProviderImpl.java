package app.share.operation;

import app.log5.ShareConfig;

import com.velbeno.gifshow.entity.QPhoto;

import share.panel.ShareConfiguration;
import share.panel.UrlHandlerProvider;

/**
 * The share provider served under id 152957924: the app ids of the share channels come from ShareConfig.
 */
public final class PhotoShareProviderImpl implements PhotoShareProvider {
    public final ShareTextProvider textProvider = new AppIdTextProvider();

    @Override
    public ShareTextProvider getTextProvider() {
        return textProvider;
    }

    @Override
    public ShareImageProvider getActionProvider() {
        return null;
    }

    @Override
    public <T extends ShareConfiguration> UrlHandlerProvider<T> loadConfig(QPhoto mPhoto) {
        return null;
    }

    @Override
    public ShareMenuProvider getMenuProvider() {
        return null;
    }

    public static final class AppIdTextProvider implements ShareTextProvider {
        @Override
        public String getTitle() {
            return ShareConfig.appId;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getItemText(int countLast) {
            return null;
        }

        @Override
        public String getTencentAppId() {
            return ShareConfig.qqAppId;
        }

        @Override
        public String getWeiboAppId() {
            return ShareConfig.weiboAppKey;
        }

        @Override
        public String getDefaultWechatAppId() {
            return ShareConfig.appId;
        }
    }
}
