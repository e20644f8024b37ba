/*
 * View container contract: the top and bottom views are declared non-null, while the container and
 * title view carry no nullability annotation. post and postDelayed each accept a Runnable.
 */
package app.ui.container;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 抽象视图容器：提供顶部、底部、标题视图、内容容器与任务投递。
 */
public interface ViewHost {
    /** 宿主内容顶层视图；不可空。 */
    @NonNull
    View getTopView();

    /** 宿主内容底层视图；不可空。 */
    @NonNull
    View getBottomView();

    /** 宿主内容容器。 */
    ViewGroup getContainer();

    /** 宿主的标题视图。 */
    TextView getTitleView();

    void post(Runnable task);

    void postDelayed(Runnable task);
}
