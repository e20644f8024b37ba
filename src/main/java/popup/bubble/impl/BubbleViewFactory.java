/*
 * Inflates a bubble's content view from the BubbleStyles layout that matches the position fixed at
 * construction. LEFT, TOP, RIGHT and BOTTOM each map to one static layout id.
 */
package popup.bubble.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import kotlin.NoWhenBranchMatchedException;

/**
 * A factory used to produce bubble views
 * <p>
 * 用来产生气泡视图的工厂类
 */
public final class BubbleViewFactory implements PopupInterface.OnViewStateCallback {

    public final BubbleInterface.Position position;

    public BubbleViewFactory(BubbleInterface.Position position) {
        this.position = position;
    }

    @Override
    public final View onCreateView(Popup instance, LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        int res = 0;
        // The static layout fields are read on every call, so reassigning them in BubbleStyles
        // changes the views made afterwards.
        switch (position) {
            case LEFT:
                res = BubbleStyles.layoutLeft;
                break;
            case TOP:
                res = BubbleStyles.layoutTop;
                break;
            case RIGHT:
                res = BubbleStyles.layoutRight;
                break;
            case BOTTOM:
                res = BubbleStyles.layoutBottom;
                break;
            default:
                // Any other position value throws this exception instead of inflating layout 0.
                throw new NoWhenBranchMatchedException();
        }
        // Passing false keeps the view out of the container while still using the container for
        // its layout params.
        return inflater.inflate(res, container, false);
    }

}
