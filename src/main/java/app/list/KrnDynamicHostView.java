package app.list;

import com.velbeno.gifshow.entity.QPhoto;

import model.DataItem;

/**
 * The feed's data sources as a slide page asks for them: the one it was opened with, the one now
 * shown, and where a photo stands in the shown one.
 */
public interface KrnDynamicHostView {
    PagedDataSource<?, QPhoto> getDataSource();

    PagedDataSource<?, QPhoto> getCurrentDataSource();

    int indexOfPhoto(DataItem item);
}
