/*
 * Stores the pager, adapter and swipe presenter that ServiceFactory hands it, with currentIndex
 * starting at -1; it has no methods of its own.
 */
package app.slide;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import com.kwai.robust.PatchProxy;

import slideadapter.SlidePhotoAdapter;
import androidx.annotation.NonNull;
import slidepage.SlidePagePresenter;

/**
 * 재생 서비스
 */
public final class PlayService {

    // KwaiGrootViewPager
    public KwaiGrootViewPager viewPager;
    // Adapter
    public SlidePhotoAdapter adapter;
    // 직전 위치
    public int currentIndex;
    // 스와이프 제어
    public SlidePagePresenter switchHandler;

    public PlayService(@NonNull final KwaiGrootViewPager viewPager,
                       @NonNull final SlidePhotoAdapter adapter,
                       @NonNull final SlidePagePresenter switchHandler) {
        // When PatchProxy handles the constructor, no field is assigned.
        if (PatchProxy.applyVoidThreeRefs(viewPager, adapter, switchHandler, this, PlayService.class, "1")) {
            return;
        }
        currentIndex = -1;
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.switchHandler = switchHandler;
    }
}
