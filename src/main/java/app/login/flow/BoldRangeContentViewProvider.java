/*
 * Inflates the notice layout and reads the notice text and its bold index pairs from the helper.
 * It then sets the styled text on the content TextView. If PatchProxy returns something other than
 * the PatchProxyResult.class marker, that result is used as the styled text. Otherwise the text is
 * built locally from the ranges.
 */
package app.login.flow;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.util.RiskNoticeHelper;

import java.util.Objects;

import layout.LayoutInflaterUtil;

/**
 * Builds the risk notice content view, rendering the configured ranges of the text in bold.
 */
public final class BoldRangeContentViewProvider implements PopupInterface.OnViewStateCallback {
    private final RiskNoticeHelper info;

    public BoldRangeContentViewProvider(RiskNoticeHelper info) {
        this.info = info;
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RiskNoticeHelper info = this.info;
        Objects.requireNonNull(info);
        View view = LayoutInflaterUtil.inflate(inflater, 2131558454, container, false);
        TextView content = (TextView) view.findViewById(R.id.content);
        String text = info.notice.mContent;
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        // StyleSpan(1) is Typeface.BOLD. One span instance is shared across all ranges, so each
        // range wraps it with CharacterStyle.wrap. Setting the same span object again would move
        // it instead of adding a second range.
        android.text.style.StyleSpan boldSpan = new android.text.style.StyleSpan(1);
        Object patchRet = com.kwai.robust.PatchProxy.applyTwoRefs(text, boldSpan, info,
                RiskNoticeHelper.class, "5");
        SpannableStringBuilder spannable;
        if (patchRet != com.kwai.robust.PatchProxyResult.class) {
            spannable = (SpannableStringBuilder) patchRet;
        } else {
            // Each entry is a start/end pair with an exclusive end. For example, {{0,4},{10,12}}
            // bolds characters 0–3 and 10–11. setSpan throws if a pair lies outside the text or if
            // end is before start.
            int[][] ranges = info.notice.mTextBoldRanges;
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            for (int i = 0; i < ranges.length; i++) {
                ssb.setSpan(CharacterStyle.wrap(boldSpan), ranges[i][0], ranges[i][1],
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            spannable = ssb;
        }
        builder.append(spannable);
        content.setText(builder);
        return view;
    }
}
