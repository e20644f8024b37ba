/*
 * Exposes a React Native view named RCTSocialTextView, backed by SocialEditTextContainer, and maps
 * JavaScript props, commands and events onto its inner edit text. Props reach the @ReactProp
 * setters through the generated PropsSetter. Layout padding and inline images arrive separately
 * through updateExtraData from the shadow node. JavaScript commands are looked up by name in
 * getCommandsMap and dispatched by numeric id in receiveCommand, whose insert command parses a
 * JSON list of TextContent to decide what to insert and how. Nearly every method first offers the
 * call to PatchProxy and returns its result when it handles the call.
 */
package com.velbeno.gifshow.moment.krn.component.editor;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextUpdate;
import com.facebook.react.views.text.TextInlineImageSpan;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

import utility.ScreenUtils;

import tag.TagConfig;

import toast.ToastUtils;

import util.CollectionUtils;
import util.ViewUtils;
import util.text2.StringUtils;

public class RCTSocialTextViewManager extends BaseViewManager<SocialEditTextContainer, SocialEditTextViewShadowNode> {

    @Keep
    public static class TextContent implements Serializable {
        public int type;
        public String text;
        public int fontSize;
        public String color;
        public String atFriends;

        public static final long serialVersionUID = 7570940444111935503L;
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript refers to this component by this exact name.
        return "RCTSocialTextView";
    }

    @NonNull
    @Override
    public SocialEditTextContainer createViewInstance(@NonNull ThemedReactContext reactContext) {
        Object o = PatchProxy.applyOneRefs(reactContext, this, RCTSocialTextViewManager.class, "1");
        if (o != PatchProxyResult.class) {
            return (SocialEditTextContainer) o;
        }
        return new SocialEditTextContainer(reactContext);
    }

    @Override
    public void updateExtraData(@NonNull SocialEditTextContainer root, Object extraData) {
        if (PatchProxy.applyVoidTwoRefs(root, extraData, this, RCTSocialTextViewManager.class, "2")) {
            return;
        }
        // Only ReactTextUpdate payloads are acted on. Any other extraData is ignored.
        if (extraData instanceof ReactTextUpdate) {
            ReactTextUpdate styles = ((ReactTextUpdate) extraData);
            int left = (int) styles.getPaddingLeft();
            int right = (int) styles.getPaddingRight();
            int top = (int) styles.getPaddingTop();
            int bottom = (int) styles.getPaddingBottom();
            // A side value of -1 means "not set". When at least one side is set, the unset sides
            // keep the view's current padding. For example, left=8 with the rest at -1 yields
            // setPadding(8, currentTop, currentRight, currentBottom). When all four are -1,
            // padding is not touched.
            if (left != -1 || right != -1 || top != -1 || bottom != -1) {
                if (left == -1) {
                    left = root.getPaddingLeft();
                }
                if (top == -1) {
                    top = root.getPaddingTop();
                }
                if (right == -1) {
                    right = root.getPaddingRight();
                }
                if (bottom == -1) {
                    bottom = root.getPaddingBottom();
                }
                root.setPadding(left, top, right, bottom);
            }
            // This runs even when the padding block was skipped, so inline image spans are
            // refreshed whenever the update contains images.
            if (styles.containsImages()) {
                TextInlineImageSpan.possiblyUpdateInlineImageSpans(styles.getText(), root.getEditText());
            }

        }
    }

    @ReactProp(name = "limitWords")
    public void setLimitWords(SocialEditTextContainer container, int limit) {
        if (PatchProxy.applyVoidObjectInt(RCTSocialTextViewManager.class, "5", this, container, limit)) {
            return;
        }
        // Replaces every existing input filter with a single LengthFilter, so any other filter set
        // earlier is dropped. The limit counts characters, and a limit of 0 blocks all typing.
        container.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    @ReactProp(name = "lineHeight")
    public void setLineHeight(SocialEditTextContainer container, int lineHeight) {
        if (PatchProxy.applyVoidObjectInt(RCTSocialTextViewManager.class, "12", this, container, lineHeight)) {
            return;
        }
        // setLineHeight exists only from API 28 (P). On older devices this prop has no effect. The
        // value is converted from dp to pixels first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            container.getEditText().setLineHeight(ScreenUtils.dp2px(lineHeight));
        }
    }

    @ReactProp(name = "textFontSize")
    public void setTextFontSize(SocialEditTextContainer container, int fontSize) {
        if (PatchProxy.applyVoidObjectInt(RCTSocialTextViewManager.class, "3", this, container, fontSize)) {
            return;
        }
        // The display handler is enabled before the size change. The int size goes to
        // TextView.setTextSize(float), which interprets it as sp.
        container.getEditText().getKSTextDisplayHandler().setEnabled(true);
        container.getEditText().setTextSize(fontSize);
    }

    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        Object o = PatchProxy.apply(this, RCTSocialTextViewManager.class, "17");
        if (o != PatchProxyResult.class) {
            return (Map) o;
        }
        // Each key is the native event name, and the bubbled value is the JavaScript handler prop
        // it reaches. For example, toTextChanged is delivered to onTextChanged. onFocus and onBlur
        // use the same name on both sides.
        MapBuilder.Builder builder = MapBuilder.builder();
        builder.put("toTextChanged", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onTextChanged")));
        builder.put("toHandleTagList", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onHandleTagList")));
        builder.put("toShowFriendList", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onShowFriendList")));
        builder.put("onFocus", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onFocus")));
        builder.put("onBlur", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onBlur")));
        return builder.build();
    }

    @ReactProp(name = "textColor")
    public void setTextColor(SocialEditTextContainer container, String color) {
        if (PatchProxy.applyVoidTwoRefs(container, color, this, RCTSocialTextViewManager.class, "4")) {
            return;
        }
        // An unparseable or null color string yields black via parseColorSafely.
        container.getEditText().setTextColor(parseColorSafely(color));
    }

    @ReactProp(name = "maxWidth")
    public void setMaxWidth(SocialEditTextContainer container, int maxWidth) {
        if (PatchProxy.applyVoidObjectInt(RCTSocialTextViewManager.class, "9", this, container, maxWidth)) {
            return;
        }
        // Only maxWidth is converted from dp here. minHeight and maxHeight below pass the raw
        // number straight to the container.
        container.getEditText().setMaxWidth(ScreenUtils.dp2px(maxWidth));
    }

    @ReactProp(name = "minHeight")
    public void setMinHeight(SocialEditTextContainer container, int minHeight) {
        if (PatchProxy.applyVoidObjectInt(RCTSocialTextViewManager.class, "10", this, container, minHeight)) {
            return;
        }
        container.setMinHeight(minHeight);
    }

    @ReactProp(name = "maxHeight")
    public void setMaxHeight(SocialEditTextContainer container, int maxHeight) {
        if (PatchProxy.applyVoidObjectInt(RCTSocialTextViewManager.class, "11", this, container, maxHeight)) {
            return;
        }
        container.setMaxHeight(maxHeight);
    }

    @ReactProp(name = "placeholder")
    public void setPlaceholder(SocialEditTextContainer container, String placeholder) {
        if (PatchProxy.applyVoidTwoRefs(container, placeholder, this, RCTSocialTextViewManager.class, "6")) {
            return;
        }
        container.getEditText().setHintText(placeholder);
    }

    @ReactProp(name = "placeholderColor")
    public void setPlaceholderColor(SocialEditTextContainer container, String color) {
        if (PatchProxy.applyVoidTwoRefs(container, color, this, RCTSocialTextViewManager.class, "7")) {
            return;
        }
        // As with textColor, a bad or null value here falls back to black.
        container.getEditText().setHintTextColor(parseColorSafely(color));
    }

    @ReactProp(name = "useNewSizeCalculate")
    public void setUseNewSizeCalculate(SocialEditTextContainer container, boolean useNewSizeCalculate) {
        if (PatchProxy.applyVoidObjectBoolean(RCTSocialTextViewManager.class, "8", this, container, useNewSizeCalculate)) {
            return;
        }
        container.setUseNewSizeCalculate(useNewSizeCalculate);
    }

    /**
     * Inserts the string directly, with no JSON parsing and no tag or type handling, unlike
     * command 2.
     */
    @ReactMethod
    public void insert(SocialEditTextContainer container, String text) {
        if (PatchProxy.applyVoidTwoRefs(container, text, this, RCTSocialTextViewManager.class, "14")) {
            return;
        }
        container.getEditText().insertText(text);
    }

    @ReactProp(name = "scrollbars")
    public void setScrollbars(SocialEditTextContainer container, String scrollbarsValue) {
        if (PatchProxy.applyVoidTwoRefs(container, scrollbarsValue, this, RCTSocialTextViewManager.class, "13")) {
            return;
        }
        // Null is mapped to an empty string so the switch cannot throw. An empty or unknown value
        // takes the default branch, which shows the vertical scrollbar only. That is the same
        // result as "vertical".
        switch (scrollbarsValue == null ? "" : scrollbarsValue) {
            case "none": {
                container.getEditText().setVerticalScrollBarEnabled(false);
                container.getEditText().setHorizontalScrollBarEnabled(false);
                break;
            }
            case "vertical": {
                container.getEditText().setVerticalScrollBarEnabled(true);
                container.getEditText().setHorizontalScrollBarEnabled(false);
                break;
            }
            case "horizontal": {
                container.getEditText().setVerticalScrollBarEnabled(false);
                container.getEditText().setHorizontalScrollBarEnabled(true);
                break;
            }
            default: {
                container.getEditText().setVerticalScrollBarEnabled(true);
                container.getEditText().setHorizontalScrollBarEnabled(false);
                break;
            }
        }
    }

    @Override
    public Map getCommandsMap() {
        Object o = PatchProxy.apply(this, RCTSocialTextViewManager.class, "16");
        if (o != PatchProxyResult.class) {
            return (Map) o;
        }
        // These ids are the same numbers receiveCommand switches on. Changing one here without
        // changing the matching case breaks that command.
        MapBuilder.Builder<String, Integer> builder = MapBuilder.builder();
        builder.put("blur", 0);
        builder.put("focus", 1);
        builder.put("insert", 2);
        builder.put("delete", 3);
        builder.put("clear", 4);
        return builder.build();
    }

    @Override
    public void receiveCommand(@NonNull SocialEditTextContainer container, int commandId, ReadableArray args) {
        if (PatchProxy.applyVoidObjectIntObject(RCTSocialTextViewManager.class, "15", this, container, commandId, args)) {
            return;
        }
        // command ids as registered in getCommandsMap()
        switch (commandId) {
            case 0: {
                Context context = ViewUtils.getActivityContext(container.getEditText());
                IBinder windowToken = container.getEditText().getWindowToken();
                // Without a window token the view is not attached to a window, so there is nothing
                // to hide. Exceptions from the input method service are printed and swallowed.
                if (windowToken != null) {
                    try {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(windowToken, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1: {
                container.requestFocus();
                // The keyboard is requested 100 ms after focus, through a delayed helper, rather
                // than in the same step.
                ViewUtils.showSoftInputDelayed(ViewUtils.getActivityContext(container.getEditText()), container.getEditText(), 100);
                break;
            }
            case 2: {
                // A missing args array makes insert do nothing.
                if (args == null) {
                    break;
                }
                Gson gson = JsonUtils.gson;
                String argsStr = args.toString();
                // The array's string form is parsed by Gson as a list of TextContent. A list that
                // comes back empty or null ends the command.
                List<TextContent> textTabList = gson.fromJson(argsStr, new TypeToken<List<TextContent>>() {
                }.getType());
                if (CollectionUtils.isEmpty(textTabList)) {
                    break;
                }
                // Only the first element is used. Any further entries are ignored.
                TextContent textContent = textTabList.get(0);
                String tabName = parseTextContent(textContent);

                // An empty or null text for the chosen field, which is atFriends for type 4, means
                // nothing is inserted.
                if (StringUtils.isEmpty(tabName)) {
                    break;
                }

                // Type 3 is handed entirely to SocialTagInsertHelper and skips the insert logic
                // below.
                if (textContent.type == 3) {
                    SocialTagInsertHelper.INSTANCE.tag(container.getEditText().getContext(), container.getEditText(), tabName);
                    break;
                }

                if (textContent.type == 2) {
                    int count = container.getEditText().getRealTagCount();
                    // For type 2, once the real tag count reaches TagConfig's maximum, a toast
                    // carrying that maximum is shown and nothing is inserted. For example, with a
                    // maximum of 5 and 5 tags present, a sixth is refused.
                    if (count >= TagConfig.instance.mTagMaxNum) {
                        int max = TagConfig.instance.mTagMaxNum;
                        ToastUtils.showToast(2131821823, 2131770683, max);
                        break;
                    }
                }

                // Type 7 replaces the whole text and moves the cursor to the start. All other
                // types insert at the current position through insertText.
                if (textContent.type == 7) {
                    container.getEditText().getKSTextDisplayHandler().setEnabled(true);
                    container.getEditText().setText(tabName);
                    container.getEditText().setSelection(0);
                } else {
                    container.getEditText().getKSTextDisplayHandler().setEnabled(true);
                    container.getEditText().insertText(tabName);
                }

                break;
            }
            case 4: {
                // Clear and delete are listed out of numeric order here, but the switch matches
                // each by value, so the order does not matter.
                container.getEditText().setText("");
                break;
            }
            case 3: {
                // Only a key-down DEL event is dispatched, with no matching key-up. It removes
                // text the same way a single backspace press would.
                container.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
            }
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and named colors, so "#FF0000"
     * becomes 0xFFFF0000. A PatchProxy result is unboxed from a Number.
     */
    public final int parseColorSafely(String color) {
        Object o = PatchProxy.applyOneRefs(color, this, RCTSocialTextViewManager.class, "19");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    public final String parseTextContent(TextContent textContent) {
        // Type 4 uses the atFriends field and every other type uses text. A null result causes the
        // insert command to stop.
        return textContent.type == 4 ? textContent.atFriends : textContent.text;
    }

    @Override
    public Class<SocialEditTextViewShadowNode> getShadowNodeClass() {
        // Declares SocialEditTextViewShadowNode as the layout node for this view. It is paired
        // with createShadowNodeInstance below, which must build an instance of this same class.
        return SocialEditTextViewShadowNode.class;
    }

    @Override
    public SocialEditTextViewShadowNode createShadowNodeInstance() {
        Object o = PatchProxy.apply(this, RCTSocialTextViewManager.class, "18");
        if (o != PatchProxyResult.class) {
            return (SocialEditTextViewShadowNode) o;
        }
        return new SocialEditTextViewShadowNode();
    }
}
