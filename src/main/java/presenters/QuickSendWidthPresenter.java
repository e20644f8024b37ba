package presenters;

import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Gives the finish button the quick send row's height as its width, so both line up. */
public class QuickSendWidthPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        ViewGroup.LayoutParams params = context.fragment.finishButton.getLayoutParams();
        if (params != null && context.fragment.operationLayout != null && context.fragment.operationLayout.getHeight() > 0) {
            params.width = context.fragment.operationLayout.getHeight();
            context.fragment.finishButton.setLayoutParams(params);
        }
    }
}
