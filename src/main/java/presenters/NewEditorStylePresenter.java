package presenters;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** The new editor style has no divider above the operation row. */
public class NewEditorStylePresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        if (context.fragment.dividerView != null) {
            context.fragment.dividerView.setVisibility(View.GONE);
        }
    }
}
