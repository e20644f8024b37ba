/*
 * Mutable holder of display data for a popup: texts, an action URL, an animator, style and trigger
 * objects, tracking fields, and free-form params and extras maps. Fields are public and set
 * directly; the constructor fills only the three non-null defaults.
 */
package app.feed.model;

import android.animation.Animator;

import app.base2.JsonBuilder;
import app.feed3.MaterialItem;
import app.magic.publish.PopupConfig;

import com.kwai.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupParams {

    @Nullable
    public String actionUrl;
    @Nullable
    public Animator animator;
    @Nullable
    public JsonBuilder bizInfo;
    @Nullable
    public String buttonText;
    @Nullable
    public String cancelText;
    @Nullable
    public String content;
    @Nullable
    public Map<String, ? extends Object> extras;
    public int flags;
    public int pageIndex;
    @NotNull
    public Map<String, ? extends Object> params;
    public int priority;
    @NotNull
    public String source;
    @Nullable
    public String subtitle;
    @Nullable
    public MaterialItem style;
    @Nullable
    public String title;
    @Nullable
    public PopupConfig trigger;
    @Nullable
    public String trackId;

    public PopupParams() {
        // Unless PatchProxy handles construction, source starts empty, priority at -1 and params
        // as an empty insertion-ordered map; when PatchProxy does handle it, these fields keep
        // Java defaults, null included.
        if (PatchProxy.applyVoid(this, PopupParams.class, "1")) {
            return;
        }
        this.source = "";
        this.priority = -1;
        this.params = new LinkedHashMap();
    }
}
