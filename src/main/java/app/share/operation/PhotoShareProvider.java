/*
 * Declares what a photo share needs: providers for text, actions and menu, plus a URL handler
 * provider loaded for a given QPhoto.
 */
package app.share.operation;

import com.velbeno.gifshow.entity.QPhoto;

import share.panel.ShareConfiguration;
import share.panel.UrlHandlerProvider;

public interface PhotoShareProvider {
    public abstract ShareTextProvider getTextProvider();

    public abstract ShareImageProvider getActionProvider();

    public abstract <T extends ShareConfiguration> UrlHandlerProvider<T> loadConfig(QPhoto mPhoto);

    ShareMenuProvider getMenuProvider();
}
