/*
 * Supplies the text of a share: title, description, URL, icon URL, per-item text for a count, and
 * app ids for target platforms.
 */
package app.share.operation;

public interface ShareTextProvider {
    String getTitle();

    String getDescription();

    boolean isSelected();

    String getUrl();

    String getIconUrl();

    String getItemText(int countLast);

    String getTencentAppId();

    String getWeiboAppId();

    String getDefaultWechatAppId();
}
