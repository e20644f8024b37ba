package app.webview;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.view.YodaWebTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.manager.PageStatusManager;
import app.webview3.ButtonView;
import app.webview3.ResultCallback;
import app.webview3.WebViewBridge;
import app.webview3.WebViewComponents;
import app.webview3.YodaWebViewClient;
import yoda.page.TitleBarController;

@RunWith(RobolectricTestRunner.class)
public class YodaTitleBarKtTest {

    // A page's title button request puts the button at its position in the title bar.
    @Test
    public void addTitleButtonPutsTheButtonInTheTitleBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        YodaWebTitleBar titleBar = new YodaWebTitleBar(activity);
        titleBar.setId(R.id.title_bar);
        container.addView(titleBar);
        View line = new View(activity);
        line.setId(R.id.border_bottom_line);
        container.addView(line);
        YodaBaseWebView webView = new YodaBaseWebView(activity);
        final TitleBarController navigator = new TitleBarController(container, webView);
        webView.setManagerProvider(new WebViewComponents() {
            @Override
            public WebViewBridge getBridge() {
                return null;
            }

            @Override
            public ButtonView getNavigator() {
                return navigator;
            }

            @Override
            public ResultCallback getClientHelper() {
                return null;
            }

            @Override
            public YodaWebViewClient getLifecycleHelper() {
                return null;
            }

            @Override
            public PageStatusManager getPageStatusManager() {
                return null;
            }
        });
        ButtonParams params = new ButtonParams();
        params.mButtonId = ButtonParams.PositionId.RIGHT1;
        params.mViewType = "textView";
        params.mText = "Share";

        YodaTitleBarKt.addTitleButton(webView, params);

        assertNotNull(titleBar.findViewById(ButtonParams.PositionId.RIGHT1.mPositionId));
    }
}
