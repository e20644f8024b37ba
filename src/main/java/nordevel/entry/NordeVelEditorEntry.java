/*
 * Defines an editor widget that the append-widget framework places in the dynamic operation
 * buttons container. createView inflates a fixed layout resource. createPresenter builds a
 * SingleWidgetPresenter for this entry and adds a NordeVelWidgetPresenter as its child. getExtra
 * hands out a new NordeVelSubjectHolder, whose "provider" tag yields a NordeVelProvider that binds
 * the holder's subject under the name the child presenter injects. Methods that consult PatchProxy
 * return its value whenever that value is not PatchProxyResult.class.
 */
package nordevel.entry;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.plugin.emotion.append.AppendedWidget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import layout.LayoutInflaterUtil;

public final class NordeVelEditorEntry implements AppendedWidget {

    @Nullable
    public final Object extra;

    @NotNull
    public final QPhoto photo;

    @NotNull
    public final String type;

    /**
     * mPhoto and areType fail fast when null; extra may be null and is stored as given.
     */
    public NordeVelEditorEntry(@NotNull QPhoto mPhoto, @Nullable Object extra, @NotNull String areType) {
        Intrinsics.checkNotNullParameter(mPhoto, "mPhoto");
        Intrinsics.checkNotNullParameter(areType, "areType");
        this.photo = mPhoto;
        this.extra = extra;
        this.type = areType;
    }

    @Override
    @NotNull
    public View createView(@NotNull ViewGroup parent, @NotNull BaseEditorFragment editorFragment) {
        Object patchResult = PatchProxy.applyTwoRefs(parent, editorFragment, this, NordeVelEditorEntry.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (View) patchResult;
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(editorFragment, "editorFragment");
        // The layout resource id is fixed, so every instance inflates the same view tree against
        // parent.
        View view = LayoutInflaterUtil.inflate(parent, 2131558505, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(\n      parent,\n …widget,\n      false\n    )");
        return view;
    }

    @Override
    @NotNull
    public String getId() {
        // A constant, so all instances report the same id.
        return "NordeVelEditorEntry";
    }

    @Override
    @NotNull
    public AppendedWidget.Position getPosition() {
        // Placement is fixed and does not depend on photo, extra or type.
        return AppendedWidget.Position.DYNAMIC_OPERATION_BUTTONS_CONTAINER;
    }

    @Override
    public boolean isActive() {
        // Unconditionally true, with no check of photo or type.
        return true;
    }

    @Override
    public PresenterV2 createPresenter() {
        Object patchResult = PatchProxy.apply(this, NordeVelEditorEntry.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (AppendedWidget.SingleWidgetPresenter) patchResult;
        }
        // The outer presenter is built around this entry, and its widget field is read back below.
        AppendedWidget.SingleWidgetPresenter singleWidgetPresenter = new AppendedWidget.SingleWidgetPresenter(this);
        AppendedWidget targetWidget = singleWidgetPresenter.widget;
        Intrinsics.checkNotNullExpressionValue(targetWidget, "getTargetWidget()");
        // The cast requires that widget field to be a NordeVelEditorEntry, otherwise it throws
        // ClassCastException; the child presenter is registered through add on the outer one.
        singleWidgetPresenter.add(new NordeVelWidgetPresenter((NordeVelEditorEntry) targetWidget));
        return singleWidgetPresenter;
    }

    @Override
    @Nullable
    public Object getExtra() {
        Object patchResult = PatchProxy.apply(this, NordeVelEditorEntry.class, "3");
        // Builds a new NordeVelSubjectHolder on every call rather than returning the extra field.
        // Each caller therefore gets its own subject, seeded with false.
        return patchResult != PatchProxyResult.class ? patchResult : new NordeVelSubjectHolder();
    }

    @Override
    @NotNull
    public String getPhotoId() {
        Object patchResult = PatchProxy.apply(this, NordeVelEditorEntry.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // QPhoto may have no id.
        String photoId = this.photo.getPhotoId();
        // A null id becomes the empty string, so the @NotNull return holds.
        return photoId == null ? "" : photoId;
    }
}
