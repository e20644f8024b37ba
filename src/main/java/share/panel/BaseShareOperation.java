/*
 * Base for share operations that carry a non-null ShareData along with the configuration passed up
 * to ShareOperation; subclasses read the data through the public field or through getShareData.
 */
package share.panel;

public abstract class BaseShareOperation extends ShareOperation {

    @org.jetbrains.annotations.NotNull
    public final share.model.ShareModel.ShareData shareData;

    /**
     * 获取 shareData 对象。
     */
    @org.jetbrains.annotations.NotNull
    public final share.model.ShareModel.ShareData getShareData() {
        return this.shareData;
    }

    /**
     * 构造函数。
     * 保存分享数据，并把配置交给父类。
     */
    public BaseShareOperation(@org.jetbrains.annotations.NotNull
    share.model.ShareModel.ShareData shareData, @org.jetbrains.annotations.NotNull
    share.panel.ShareConfiguration conf) {
        super(conf);
        this.shareData = shareData;
    }
}
