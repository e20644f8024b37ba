/*
 * Stores the SlidePagePresenter passed in by ServiceFactory; when PatchProxy handles the
 * constructor, the field is left unassigned.
 */
package app.slide;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import slidepage.SlidePagePresenter;

/**
 * 로그 기록.
 */
public final class SlideLoggerService {

    public SlidePagePresenter switchHandler;

    /**
     * SlideLoggerService.
     * @param switchHandler  스와이프 제어
     */
    public SlideLoggerService(@NonNull final SlidePagePresenter switchHandler) {
        if (PatchProxy.applyVoidOneRefs(switchHandler, this, SlideLoggerService.class, "1")) {
            return;
        }
        this.switchHandler = switchHandler;
    }
}
