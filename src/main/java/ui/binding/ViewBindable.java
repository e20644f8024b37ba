package ui.binding;

import android.view.View;

/**
 * 绑定View的代理
 *
 */

public interface ViewBindable {

    /**
     * 绑定View的代理方法
     *
     * @param view view
     */
    void doBindView(View view);

}
