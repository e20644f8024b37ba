/*
 * Zip combiner that runs on the main scheduler once both colors from ProtocolPresenter.onBind have
 * arrived. It passes a click listener and the two colors to setSpanClick. Then, when the checkbox
 * has margin params, it posts a TipMarginAdjuster, so the tip's line count is read on a later pass
 * of the UI thread rather than during this call.
 */
package login.protocol;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.functions.BiFunction;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class ProtocolLayoutFunction implements BiFunction {
    public final ProtocolPresenter presenter;

    public ProtocolLayoutFunction(final ProtocolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        final ProtocolPresenter presenter = this.presenter;
        Integer n = (Integer) o;
        Integer n2 = (Integer) o2;
        // When PatchProxy returns anything other than PatchProxyResult.class, that object becomes
        // the listener; otherwise a SelectionClickListener is built.
        Object o3 = PatchProxy.apply(presenter, ProtocolPresenter.class, "7");
        View.OnClickListener onClickListener;
        if (o3 != PatchProxyResult.class) {
            onClickListener = (View.OnClickListener) o3;
        } else {
            onClickListener = new SelectionClickListener(presenter);
        }
        // The first zipped value (n) goes in as linkColor and the second (n2) as textColor, in
        // that order.
        presenter.setSpanClick(onClickListener, n, n2);
        // The margin step is skipped when PatchProxy handles it, or when the checkbox params carry
        // no margins, because TipMarginAdjuster casts them to MarginLayoutParams.
        if (!PatchProxy.applyVoid(presenter, ProtocolPresenter.class, "11") && presenter.checkBox.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            presenter.protocolTip.post(new TipMarginAdjuster(presenter));
        }
        return null;
    }
}
