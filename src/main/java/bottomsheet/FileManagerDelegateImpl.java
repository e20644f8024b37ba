package bottomsheet;

import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetFragmentV2;

/** Grows the sheet to its full height when the event says so ("true"), else shrinks it back to height x ratio. */
public final class FileManagerDelegateImpl implements Runnable {

    public final Object event;

    public final KwaiKrnBottomSheetFragmentV2 fragment;

    public FileManagerDelegateImpl(Object event, KwaiKrnBottomSheetFragmentV2 fragment) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.floatingConfig != null) {
            fragment.animateHeight(Boolean.parseBoolean(String.valueOf(event)), fragment.floatingConfig);
        }
    }
}
