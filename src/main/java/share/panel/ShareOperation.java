package share.panel;

import io.reactivex.Observable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import panel.PanelConfig;
import toast.ToastUtils;

/**
 * One share run for a configuration; subclasses build the observable that performs it, and the panel runs it as a task.
 */
public abstract class ShareOperation extends ShareTaskBase {
    public ShareOperation(@NotNull ShareConfiguration configuration) {
        super(configuration);
    }

    @NotNull
    public abstract Observable<ShareConfiguration> createShareObservable() throws IOException;

    @Override
    public Observable<ShareConfiguration> createObservable() {
        try {
            return createShareObservable();
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    /** The toast text shown with a share of this run: the given text. */
    public String buildToastMessage(String text) {
        return text;
    }

    /** Shows toast and shares conf straight through the panel action named action, without the panel. */
    public void shareDirect(ShareConfiguration conf, String action, String toast) {
        ToastUtils.show(2131821824, toast);
        new SharePanelManager<>(conf, new ActionListener<ShareConfiguration>() {
            @Override
            public int getRetryCount(Throwable throwable) {
                return 0;
            }

            @Override
            public void onFailure(@NotNull ShareConfiguration c, @NotNull PanelConfig.ItemInfo itemInfo, Throwable th) {
            }

            @Override
            public void onStart(@NotNull ShareConfiguration c, @NotNull PanelConfig.ItemInfo itemInfo) {
            }
        }).shareDirect(action);
    }
}
