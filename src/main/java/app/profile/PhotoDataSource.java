/*
 * Declares what a photo feed source gives its callers: the item count and list, the current photo
 * and its user id, loading flags, photo updates, cache loading, reload and the user, all over a
 * page list exposed by getPageList.
 */
package app.profile;

import com.kwai.framework.model.user.User;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

/**
 * 照片数据源的抽象，屏蔽底层不同数据源的实现
 */
public interface PhotoDataSource<MODEL> {
    /**
     * 获取数据总数
     */
    int getCount2();

    /**
     * 获取底层的PageList
     */
    ProfileFeedPageList getPageList();

    /**
     * 获取当前的照片
     */
    QPhoto getPhoto();

    /**
     * 获取当前照片所属User的id
     */
    String getUserId();

    /**
     * 返回当前的数据列表
     */
    List<MODEL> getDataList();

    /**
     * 是否Feed流为空
     */
    boolean isEmptyFeed();

    /**
     * Both implementations shown pass these three flags straight to their page list.
     */
    void setLoading(boolean loading);

    void setPreloading(boolean  preloading);

    void setLoadEnabled(boolean loadEnabled);

    /**
     * 更新当前照片，isCache为true时先清空已有数据
     */
    void updatePhoto(QPhoto photo, boolean isCache);

    /**
     * 从缓存加载数据
     */
    void loadFromCache();

    /**
     * 重新加载数据
     */
    void reload();

    /**
     * 更新User对象
     */
    void setUser(User user);
}
