package photo.callback;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoListCallback {

    /**
     * 添加 photo 后调用回调
     *
     * @param list photoList
     */
    void onPhotosAdded(@NotNull List<QPhoto> list);

    /**
     * 移除 photo 后调用回调
     *
     * @param list photo list
     */
    void onPhotosRemoved(@NotNull List<QPhoto> list);

    /**
     * 获取列表分页的 pcursor
     *
     * @return pcursor
     */
    @Nullable
    String getPageCursor();
}
