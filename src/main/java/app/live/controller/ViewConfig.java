/*
 * Mutable set of view settings shared by components and view contexts. The constructor sets each
 * padding to 12, minHeight to 60, marginTop to 12 and both spacings to 8, reads titleRes and
 * iconSize through DimensionUtils, and creates a fresh PublishSubject and a normal PlayerConfig.
 * When the patch hook returns true, all of that is skipped and every field keeps its Java default
 * of 0, false or null.
 */
package app.live.controller;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmField;

import com.kwai.robust.PatchProxy;

import app.player2.PlayerConfig;
import app.text.span.SpanProvider;
import app.base2.DimensionUtils;

public class ViewConfig {

    public float elevation;

    public float paddingTop;

    public float paddingBottom;

    public float paddingLeft;

    public float paddingRight;

    public float paddingStart;

    public float minHeight;

    public float marginTop;

    public float iconSpacing;

    public float textSpacing;

    public int titleRes;

    public boolean animated;


    public Dimensions dimensions;

    public int iconSize;

    @JvmField
    public PublishSubject<Boolean> readySubject;

    public boolean overlay;

    public PlayerConfig loadingConfig;

    public boolean showOnStart;

    public int retryCount;

    public ViewConfig() {
        if (PatchProxy.applyVoid(this, ViewConfig.class, "1")) {
            return;
        }
        elevation = -1;
        paddingTop = 12;
        paddingBottom = 12;
        paddingLeft = 12;
        paddingRight = 12;
        paddingStart = 12;
        minHeight = 60f;
        marginTop = 12f;
        iconSpacing = 8f;
        textSpacing = 8f;
        // titleRes holds the value returned by getColor, not the resource id passed in.
        titleRes = DimensionUtils.getColor(2131104580);
        // The cast truncates the float dimension toward zero, so 24.7 becomes 24.
        iconSize = (int) DimensionUtils.getDimension(2131166802);
        loadingConfig = PlayerConfig.ofNormalConfig(false);
        showOnStart = true;
        // A new subject per instance means subscribers of one config never receive another
        // config's events.
        readySubject = PublishSubject.create();
        retryCount = 3;
    }

    /**
     * Fields from here on get no constructor value, so they start as 0, false or null.
     */
    public int gravity;

    public boolean loop;

    public boolean compact;

    public boolean enabled;

    public int duration;

    public boolean autoHide;

    public boolean cancelable;

    public boolean showShadow;

    public boolean clickable;

    public SpanProvider style;

    public Function0<Integer> maxCount;

    public boolean dividerVisible;

    public boolean showBadge;

    public boolean showTitle;

    public int maxLines;

}
