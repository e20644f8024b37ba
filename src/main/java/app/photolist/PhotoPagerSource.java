/*
 * Declares a pager-backed photo source: item count, current index and position, indexed photo
 * lookup, reload, and adding or removing ViewPager page-change listeners.
 */
package app.photolist;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoPagerSource {
    int getCount();

    int getCurrentIndex();

    QPhoto getPhoto(int i);

    int getPosition();

    void reload();

    void addPageChangeListener(@NonNull ViewPager.OnPageChangeListener onPageChangeListener);

    void removePageChangeListener(@NonNull ViewPager.OnPageChangeListener onPageChangeListener);
}
