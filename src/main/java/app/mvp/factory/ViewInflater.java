/*
 * Inflates the layout id from a LayoutViewSpec under the given parent through LayoutInflaterUtil.
 */
package app.mvp.factory;

import android.view.View;
import android.view.ViewGroup;

import layout.LayoutInflaterUtil;

public final class ViewInflater {

    public static View createView(LayoutViewSpec layoutViewSpec, ViewGroup viewGroup) {
        return LayoutInflaterUtil.inflate(viewGroup, layoutViewSpec.getLayoutId());
    }

}
