/*
 * Abstract share operation that wraps another ShareInfo, forward, and answers most ShareInfo
 * queries by delegating to it, while keeping its own title and icon resources, text, icon URI and
 * selected flag. Most delegating getters first ask PatchProxy for a replacement value and return
 * it when it differs from the PatchProxyResult.class sentinel; otherwise they read forward. The
 * constructor takes each field whose mask bit is set from forward, so the one-argument form copies
 * all of them. canHandle accepts a model only when forward is enabled and the model supports this
 * operation's op. createAction turns an OperationModel into a ShareEventInfo, translating the
 * model's share-method string into a numeric code.
 */
package app.share.operation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.OperationModel;

import app.qqshare.ShareChannel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import share.model.ShareModel;

public abstract class BaseShareOperation implements ShareInfo, ShareOperation {

    /**
     * The wrapped ShareInfo read by the delegating getters and by getPlatform, getCoverParams,
     * getShareInfo, canHandle and createAction; final, so it is fixed at construction.
     */
    @NotNull
    public final ShareInfo forward;

    /**
     * Forced to false when mask bit 0x20 is set, which the one-argument constructor does.
     */
    public final boolean selected;

    /**
     * Own title resource, returned by both getTitle and getTitleRes; taken from
     * forward.getTitleRes() under mask bit 2.
     */
    public final int titleRes;

    /**
     * Own icon resource, returned by both getIcon and getIconRes; taken from forward.getIconRes()
     * under mask bit 4.
     */
    public final int iconRes;

    @NotNull
    public final String text;

    @NotNull
    public final String iconUri;

    @Override
    public boolean isImageShare() {
        // PatchProxy.apply returns the PatchProxyResult.class sentinel when no replacement is
        // registered for this method key; any other value is cast and returned instead of the
        // forward call. The other patched getters follow the same pattern with their own keys.
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.forward.isImageShare();
    }

    /**
     * Not delegated: visibility is fixed at true, so hiding an operation needs an override.
     */
    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isLongVideo() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.forward.isLongVideo();
    }

    @Override
    @NotNull
    public String getShareMode() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "11");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.forward.getShareMode();
    }

    @Override
    public int getSortOrder() {
        // Fixed sort order of 0 unless a subclass overrides it.
        return 0;
    }

    @Override
    public boolean isSupported() {
        // Reports false regardless of forward; support has to come from an override.
        return false;
    }

    @Override
    public int getShareType() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "8");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return this.forward.getShareType();
    }

    @Override
    @NotNull
    public String getShareUrl() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.forward.getShareUrl();
    }

    @Override
    public boolean isEnabled() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.forward.isEnabled();
    }

    @Override
    @NotNull
    public KwaiOp getShareOp() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "5");
        if (result != PatchProxyResult.class) {
            return (KwaiOp) result;
        }
        return this.forward.getShareOp();
    }

    @Override
    @Nullable
    public String getPackageName() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "6");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.forward.getPackageName();
    }

    @Override
    public int getPlatformId() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "12");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return this.forward.getPlatformId();
    }

    @Override
    public boolean isPlatformAvailable() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.forward.isPlatformAvailable();
    }

    @Override
    public boolean isDefault() {
        // Unlike its neighbours, this has no patch check and hands the wrapper itself, not
        // forward, to ShareDefaults.
        return ShareDefaults.isDefault(this);
    }

    @Override
    @NotNull
    public String getActionUrl() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "13");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.forward.getActionUrl();
    }

    @Override
    @NotNull
    public String getShareId() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "7");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.forward.getShareId();
    }

    /**
     * Neither an override nor patched; because it calls getShareType, a subclass overriding
     * getShareType also changes the action type that createAction records.
     */
    public int getActionType() {
        return getShareType();
    }

    @Override
    public int getIcon() {
        return this.iconRes;
    }

    @Override
    public int getTitle() {
        return this.titleRes;
    }

    @Override
    @NotNull
    public String getLabel() {
        // getLabel, isShareable and getTitleRes2 delegate straight to forward with no patch check.
        return this.forward.getLabel();
    }

    @Override
    public boolean isShareable() {
        return this.forward.isShareable();
    }

    @Override
    public int getTitleRes2() {
        return this.forward.getTitleRes2();
    }

    @Override
    public int getRequestCode() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return this.forward.getRequestCode();
    }

    /**
     * Mask bits choose defaults: when set, 2 takes titleRes, 4 iconRes, 8 text and 0x10 iconUri
     * from shareForward, and 0x20 makes selected false; when a bit is clear the passed argument is
     * kept. For example mask 62 (binary 111110) sets all five bits, so every field except forward
     * comes from shareForward or the false default. The marker argument is not read.
     */
    public BaseShareOperation(ShareInfo shareForward, int titleRes, int iconRes, String text, String iconUri, boolean selected, int mask, DefaultConstructorMarker marker) {
        if ((mask & 2) != 0) {
            titleRes = shareForward.getTitleRes();
        }
        if ((mask & 4) != 0) {
            iconRes = shareForward.getIconRes();
        }
        String resolvedIconUri = iconUri;
        String resolvedText;
        if ((mask & 8) != 0) {
            resolvedText = shareForward.getText();
        } else {
            resolvedText = text;
        }
        if ((mask & 0x10) != 0) {
            resolvedIconUri = shareForward.getIconUri();
        }

        // The null checks run after defaults are resolved, so a null text or iconUri is rejected
        // whether it came from the caller or from shareForward.
        Intrinsics.checkNotNullParameter(shareForward, "forward");
        Intrinsics.checkNotNullParameter(resolvedText, "text");
        Intrinsics.checkNotNullParameter(resolvedIconUri, "iconUri");

        boolean resolvedSelected = (mask & 0x20) != 0 ? false : selected;

        this.forward = shareForward;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.text = resolvedText;
        this.iconUri = resolvedIconUri;
        this.selected = resolvedSelected;
    }

    @JvmOverloads
    public BaseShareOperation(@NotNull ShareInfo shareForward) {
        // Mask 62 replaces every zero, null and false passed here, so the new instance mirrors
        // shareForward's title, icon, text and icon URI and starts unselected.
        this(shareForward, 0, 0, null, null, false, 62, null);
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @NotNull
    public ShareInfo getForward() {
        return this.forward;
    }

    @Override
    @NotNull
    public String getText() {
        return this.text;
    }

    @Override
    @NotNull
    public String getIconUri() {
        return this.iconUri;
    }

    @Override
    @NotNull
    public final KwaiOp getKwaiOp() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "15");
        if (result != PatchProxyResult.class) {
            return (KwaiOp) result;
        }
        // Goes through getShareOp rather than forward directly, so a subclass override of
        // getShareOp also changes this final method's result.
        return getShareOp();
    }

    @Override
    @NotNull
    public String getContent() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "22");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Unless patched or overridden, content is the empty string.
        return "";
    }

    @Override
    @Nullable
    public ShareInfo getPlatform() {
        Object result = PatchProxy.apply(this, BaseShareOperation.class, "19");
        if (result != PatchProxyResult.class) {
            return (ShareInfo) result;
        }
        // Returns the wrapped forward, not this wrapper.
        return getForward();
    }

    @NotNull
    public final ShareModel.ShareConfig getCoverParams(@NotNull OperationModel operationModel) {
        Object result = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperation.class, "20");
        if (result != PatchProxyResult.class) {
            return (ShareModel.ShareConfig) result;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        // The model's share config is looked up by forward; createAction repeats this lookup
        // inline instead of calling this method.
        return operationModel.getShareConfig(getForward());
    }

    @NotNull
    public final ShareModel getShareInfo(@NotNull OperationModel operationModel) {
        Object result = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperation.class, "21");
        if (result != PatchProxyResult.class) {
            return (ShareModel) result;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        return operationModel.getShareInfo(getForward());
    }

    @Override
    public boolean canHandle(@NotNull OperationModel operationModel) {
        Object result = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperation.class, "14");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        // A second patch key, 17, may replace the enabled check; otherwise forward.isEnabled()
        // decides. Because && short-circuits, model.supports is not called when the operation is
        // disabled.
        Object enabledResult = PatchProxy.apply(this, BaseShareOperation.class, "17");
        return (enabledResult != PatchProxyResult.class ? ((Boolean) enabledResult).booleanValue() : getForward().isEnabled())
                && operationModel.supports(getShareOp());
    }

    @Override
    @NotNull
    public ShareEventInfo createAction(@Nullable OperationModel operationModel) {
        Object result = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperation.class, "18");
        if (result != PatchProxyResult.class) {
            return (ShareEventInfo) result;
        }
        ShareInfo shareForward = getForward();
        int actionType = getActionType();
        // Patch key 16 can supply the share method directly; otherwise it is derived from the
        // action type and the model below.
        Object methodResult = PatchProxy.applyOneRefs(operationModel, this, BaseShareOperation.class, "16");
        int shareMethod;
        if (methodResult != PatchProxyResult.class) {
            shareMethod = ((Number) methodResult).intValue();
        } else if (operationModel != null) {
            // Action type 7 maps to method 8 without consulting the model's share info.
            if (getActionType() == 7) {
                shareMethod = 8;
            } else {
                ShareModel shareInfo = getShareInfo(operationModel);
                String mode = shareInfo != null ? shareInfo.mShareMethod : null;
                // A null or unrecognised mShareMethod yields 0; for example "h5" gives 3, "token"
                // gives 2, and both "picture" and "image" give 6.
                if (mode != null) {
                    switch (mode) {
                        case "miniprogram": {
                            ShareChannel.ChannelRegistry companion = ShareChannel.REGISTRY;
                            // For "miniprogram" the method is 9 when mSharePlatform equals the
                            // share id of either of the two registry channels checked here, and 1
                            // for any other platform.
                            shareMethod = !companion.getQqChannel().getShareId().equals(shareInfo.mSharePlatform)
                                    && !companion.getQzoneChannel().getShareId().equals(shareInfo.mSharePlatform) ? 1 : 9;
                            break;
                        }
                        case "picture":
                            shareMethod = 6;
                            break;
                        case "h5":
                            shareMethod = 3;
                            break;
                        case "card":
                            shareMethod = 4;
                            break;
                        case "image":
                            shareMethod = 6;
                            break;
                        case "token":
                            shareMethod = 2;
                            break;
                        case "download":
                            shareMethod = 5;
                            break;
                        default:
                            shareMethod = 0;
                            break;
                    }
                } else {
                    shareMethod = 0;
                }
            }
        } else {
            shareMethod = 0;
        }
        // With a non-null model, the four values below query the model again by forward, four
        // lookups in all; any null lookup leaves its field null.
        ShareModel.ShareConfig coverParams = operationModel != null ? operationModel.getShareConfig(getForward()) : null;
        ShareModel modeInfo;
        String shareMode;
        if (operationModel != null && (modeInfo = operationModel.getShareInfo(getForward())) != null) {
            shareMode = modeInfo.mShareMode;
        } else {
            shareMode = null;
        }
        ShareModel.ShareConfig urlConfig;
        String shareUrl;
        if (operationModel != null && (urlConfig = operationModel.getShareConfig(getForward())) != null) {
            shareUrl = urlConfig.mShareUrl;
        } else {
            shareUrl = null;
        }
        ShareModel idInfo;
        String shareId;
        if (operationModel != null && (idInfo = operationModel.getShareInfo(getForward())) != null) {
            shareId = idInfo.mShareId;
        } else {
            shareId = null;
        }
        return new ShareEventInfo(shareForward, actionType, shareMethod, coverParams, shareMode, shareUrl, shareId, null, null, 384, null);
    }
}
