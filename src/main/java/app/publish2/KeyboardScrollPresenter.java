/*
 * Keeps the registration form visible above the soft keyboard. onBind registers
 * KeyboardVisibilityListener, which scrolls rootScroll to the bottom whenever the keyboard shows.
 * On screens with a notch, it also shifts the root container up by the status bar height.
 */
package app.publish2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import utility.ScreenUtils;
import utility.ViewBinder;
import util.ViewUtils;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.userlogin.widget.KeyboardLayout;

//根键盘滚动
public class KeyboardScrollPresenter extends PresenterV2 {

    public KeyboardLayout rootContainer;

    public ScrollView rootScroll;

    @Override
    public void onBind() {
        this.rootContainer.setKeyboardListener(new KeyboardVisibilityListener(this));
        if (ScreenUtils.hasNotch(this.getActivity())) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.rootContainer.getLayoutParams();
            int statusBarHeight = ViewUtils.getStatusBarHeight(this.getActivity());
            // A negative top margin equal to the status bar height, for example -72 px for a 72 px
            // bar, pulls the layout up under the bar.
            layoutParams.topMargin = -statusBarHeight;
        }
    }

    @Override
    public void doBindView(View view) {
        this.rootContainer = (KeyboardLayout) ViewBinder.findView(view, R.id.root_container);
        this.rootScroll = (ScrollView) ViewBinder.findView(view, R.id.root_scroll);
    }
}
