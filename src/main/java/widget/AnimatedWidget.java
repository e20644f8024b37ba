package widget;

import android.animation.Animator;
import android.view.View;

public interface AnimatedWidget {
    View getView();

    Animator getShowAnimator();

    Animator getHideAnimator();
}
