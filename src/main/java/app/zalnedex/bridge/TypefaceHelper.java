/*
 * Applies font family, weight and style to TextViews. setFontFamily first reduces weight and
 * fontStyle to an Android style number. It then resolves the family either to a built-in Typeface
 * or to a font file loaded through TypefaceManager, and finally adjusts fake bold for "medium".
 * Each method first lets PatchProxy supply a result, and the body runs only when it does not.
 */
package app.zalnedex.bridge;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import font.TypefaceManager;

import logging.TkLogger;

public class TypefaceHelper {

    /**
     * Returns null when TypefaceManager throws for any reason, so callers must handle a missing
     * typeface.
     */
    public static Typeface loadTypeface(Context context, String family, int style, String suffix) {
        if (PatchProxy.isSupport(TypefaceHelper.class)) {
            Object result = PatchProxy.applyFourRefs(context, family, style, suffix, null, TypefaceHelper.class, "2");
            if (result != PatchProxyResult.class) {
                return (Typeface) result;
            }
        }
        try {
            return TypefaceManager.getInstance().getTypeface(family, style, context.getAssets(), suffix);
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * The boolean reports whether loading and applying completed without throwing; false lets
     * setFontFamily retry the same name with the other extension.
     */
    public static boolean setTypefaceFromFile(TextView textView, String typefaceFile, int type, String prefix) {
        if (PatchProxy.isSupport(TypefaceHelper.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(textView, typefaceFile, Integer.valueOf(type), prefix, null, TypefaceHelper.class, "4");
            if (applyFourRefs != PatchProxyResult.class) {
                return ((Boolean) applyFourRefs).booleanValue();
            }
        }
        try {
            Context context = textView.getContext();
            textView.setTypeface(TypefaceManager.getInstance().getTypeface(typefaceFile, type, context.getAssets(), prefix), type);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static void setFontFamily(TextView view, String family, String weight, String fontStyle, String resPrefix) {
        char c;
        if (!(PatchProxy.isSupport(TypefaceHelper.class) &&
                PatchProxy.applyVoid(new Object[]{view, family, weight, fontStyle, resPrefix},
                        null, TypefaceHelper.class, "7"))) {
            int type;
            // With neither weight nor fontStyle given, the view keeps its current style, or 0 when
            // it has no typeface.
            if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(fontStyle)) {
                type = (view.getTypeface() != null) ? view.getTypeface().getStyle() : 0;
            } else {
                Object applyTwoRefs = PatchProxy.applyTwoRefs(weight, fontStyle, null, TypefaceHelper.class, "6");
                if (applyTwoRefs != PatchProxyResult.class) {
                    type = ((Number) applyTwoRefs).intValue();
                } else {
                    int parsedWeight = !TextUtils.isEmpty(weight) ? parseFontWeight(weight) : -1;
                    // Style numbers follow Typeface: 0 NORMAL, 1 BOLD, 2 ITALIC, 3 BOLD_ITALIC. A
                    // weight counts as bold when it is "bold" or parses to 500 or more. For
                    // example, "600" with "italic" gives 3, "400" with "italic" gives 2, and
                    // "medium" alone gives 0.
                    type = (parsedWeight >= 500 || "bold".equals(weight)) ? "italic".equals(fontStyle) ? 3 : 1 : (!"italic".equals(fontStyle)) ? 0 : 2;
                }
            }
            if (TextUtils.isEmpty(family)) {
                // An empty family keeps the system default typeface with the computed style.
                view.setTypeface(null, type);
            } else {
                if (!(PatchProxy.isSupport(TypefaceHelper.class) &&
                        PatchProxy.applyVoidFourRefs(view, family, type, resPrefix, null, TypefaceHelper.class, "3"))) {
                    if (!(view == null || TextUtils.isEmpty(family))) {
                        try {
                            // The string switch picks a case number so that the built-in names
                            // "normal", "sans", "serif" and "monospace" map to DEFAULT,
                            // SANS_SERIF, SERIF and MONOSPACE; -1 sends every other name to the
                            // file lookup.
                            switch (family) {
                                case "normal":
                                    c = 0;
                                    break;
                                case "sans":
                                    c = 1;
                                    break;
                                case "serif":
                                    c = 2;
                                    break;
                                case "monospace":
                                    c = 3;
                                    break;
                                default:
                                    c = (char) -1;
                                    break;
                            }
                            switch (c) {
                                case 0:
                                    view.setTypeface(Typeface.DEFAULT, type);
                                    break;
                                case 1:
                                    view.setTypeface(Typeface.SANS_SERIF, type);
                                    break;
                                case 2:
                                    view.setTypeface(Typeface.SERIF, type);
                                    break;
                                case 3:
                                    view.setTypeface(Typeface.MONOSPACE, type);
                                    break;
                                default:
                                    // A name that already ends in ".ttf" or ".otf" is loaded as
                                    // is. A bare name tries ".ttf" first and tries ".otf" only if
                                    // that attempt fails; for example, "title" tries "title.ttf"
                                    // and then "title.otf".
                                    if (family.endsWith(".ttf") || family.endsWith(".otf")) {
                                        setTypefaceFromFile(view, family, type, resPrefix);
                                    } else if (!setTypefaceFromFile(view, family + ".ttf", type, resPrefix)) {
                                        setTypefaceFromFile(view, family + ".otf", type, resPrefix);
                                    }
                                    break;
                            }
                        } catch (Throwable th) {
                            // Exceptions raised while resolving the family are logged here rather
                            // than propagated to the caller.
                            TkLogger.logError("setFontFamily", th);
                        }
                    }
                }
            }
            // Fake bold is changed only for style 0 with a weight given: "medium", which maps to 0
            // above, turns it on, and any other weight clears it. Other styles leave it as it is.
            if (type == 0) {
                if (!TextUtils.isEmpty(weight)) {
                    if ("medium".equals(weight)) {
                        view.getPaint().setFakeBoldText(true);
                    } else if (view.getPaint().isFakeBoldText()) {
                        view.getPaint().setFakeBoldText(false);
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Accepts only "100" through "900" in steps of 100 and returns that number. For example, "700"
     * gives 700, while "750", "1000", "000" and "bold" give -1.
     */
    private static int parseFontWeight(String fontWeight) {
        Object applyOneRefs = PatchProxy.applyOneRefs(fontWeight, null, TypefaceHelper.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        if (fontWeight.length() == 3 && fontWeight.endsWith("00") && fontWeight.charAt(0) <= '9' && fontWeight.charAt(0) >= '1') {
            return (fontWeight.charAt(0) - '0') * 100;
        }
        return -1;
    }

}
