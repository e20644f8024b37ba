/*
 * Builds the link popup's view. The base LayoutAdapter inflates the layout for popupType, and then
 * know_more_text gets the language-matched link text and a LinkTextClickListener for the same host
 * and LinkData. The result is the inflated view, unless a PatchProxy check supplies a view of its
 * own first.
 */
package app.comment.eggs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import inflate.LayoutAdapter;
import linkconfig.LinkPopupConfig;

import java.util.Objects;

public class LinkTextPopupHolder extends LayoutAdapter {
    public final LinkPopupHost host;
    public final LinkPopupConfig.LinkData linkData;

    public LinkTextPopupHolder(LinkPopupHost host_arg, int popupType, LinkPopupConfig.LinkData linkdata) {
        super(popupType);
        this.host = host_arg;
        this.linkData = linkdata;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup param, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        Object popup_view_object = PatchProxy.applyFourRefs(param, inflater, container, savedInstanceState, this, LinkTextPopupHolder.class, "1");
        if (popup_view_object != PatchProxyResult.class) {
            return (View) popup_view_object;
        }
        Popup popup = param;
        // Inflation comes first because the lookups below need the inflated tree.
        View view = super.onCreateView(popup, inflater, container, savedInstanceState);
        LinkPopupHost host_value2 = host;
        LinkPopupConfig.LinkData linkdata_value2 = linkData;
        // A null host fails here, after inflation but before any view is changed.
        Objects.requireNonNull(host_value2);
        // A non-sentinel result is returned instead, so the text and click listener below are not
        // applied.
        Object host_view_object = PatchProxy.applyTwoRefs(view, linkdata_value2, host_value2, LinkPopupHost.class, "10");
        if (host_view_object != PatchProxyResult.class) {
            return (View) host_view_object;
        }
        int knowmore_text = R.id.know_more_text;
        Object knowmore_text_object = view.findViewById(knowmore_text);
        TextView knowmore_text_value = ((TextView) knowmore_text_object);
        // The layout must contain know_more_text as a TextView, or this line throws.
        knowmore_text_value.setText(LinkPopupConfig.getSuitMultiLanguageText(linkdata_value2.mLinkText));
        knowmore_text_value.setOnClickListener(new LinkTextClickListener(host_value2, linkdata_value2));
        return view;
    }
}
