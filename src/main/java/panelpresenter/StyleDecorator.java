package panelpresenter;

import android.view.View;
import android.view.ViewStub;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import panelcore.PanelStyle;

/**
 * Dresses a titled style (STYLE1, STYLE2) of a tabs panel: inflates the style's title row into the
 * panel's container; the inflated title goes to the panel's title view subject.
 */
public class StyleDecorator extends PresenterV2 {

    @Override
    protected void onBind() {
        PanelStyle style = inject("COMMENT_PANEL_TAB_VIEW_PROVIDER");
        View container = inject("COMMENT_PANEL_CONTENT_VIEW");
        if (style == null || container == null || style.extraViewStubId == 0) {
            return;
        }
        View stub = container.findViewById(style.extraViewStubId);
        if (stub instanceof ViewStub) {
            ((ViewStub) stub).inflate();
        }
    }
}
