/*
 * Binds a share panel row holding a prime button, a second entry and a "more" entry, and on "more"
 * swaps that row for a hidden channel list with an animation. onBundleAction looks up the views,
 * sizes the area from one measured item, styles the prime button, loads the icons, and wires touch
 * tint and clicks. It stores primeLayoutContainer and recyclerView, which onBundleDecorate and the
 * click animation use later, so it must run first. Each entry goes through bindItemView when bound
 * and onItemClicked when tapped, using child indices 0, 1 and 2.
 */
package share.prime.panel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;

import app.base2.DimensionUtils;

import java.util.List;

import app.layout.util.PrimeChannelInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.sharepanel.DefaultProvider;
import app.sharepanel.Dismissable;
import app.sharepanel.PanelListener;
import app.sharepanel.UiTransform;

import util.text2.StringUtils;
import layout.LayoutInflaterUtil;

import share.panel.ActionBatch;
import share.panel.ExecutableOp;

import panel.PanelConfig;

import app.share.report.ShareEventCallback;

public final class PrimeChannelsViewHolder implements UiTransform {

    @NotNull
    public final PrimeChannelInfo info;
    @NotNull
    public final PanelConfig.ThemeConfig theme;
    @NotNull
    public final Dismissable uiController;
    @Nullable
    public final ShareEventCallback statsListener;
    @Nullable
    public final PanelListener clickListener;
    /**
     * Passed to LayoutInflaterUtil.inflate to build the sample item that is measured for the area
     * height.
     */
    public final int viewType;

    /**
     * Both fields are set in onBundleAction and stay null until it has run.
     */
    public RecyclerView recyclerView;
    public View primeLayoutContainer;

    public PrimeChannelsViewHolder(@NotNull PrimeChannelInfo info,
                                   @NotNull PanelConfig.ThemeConfig theme,
                                   @NotNull Dismissable uiController,
                                   @Nullable ShareEventCallback statsListener,
                                   @Nullable PanelListener clickListener,
                                   int viewType) {
        this.info = info;
        this.theme = theme;
        this.uiController = uiController;
        this.statsListener = statsListener;
        this.clickListener = clickListener;
        this.viewType = viewType;
    }

    @Override
    public int typeOf(int viewType) {
        // Returns the same value for every view type; the argument is not read.
        return 2131559438;
    }

    @Override
    public boolean onBundleAction(@NotNull ActionBatch bundle, @NotNull View v, int offset, int spanSize,
                                  @Nullable PanelConfig.TouchInfo info) {
        // When the patch hook returns anything other than PatchProxyResult.class, that value
        // becomes the result and none of the binding below runs.
        if (PatchProxy.isSupport(PrimeChannelsViewHolder.class)) {
            Object apply = PatchProxy.apply(new Object[]{bundle, v, Integer.valueOf(offset), Integer.valueOf(spanSize),
                    info}, this, PrimeChannelsViewHolder.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
        }
        // Kept in fields because onBundleDecorate and the more-click animation reach them after
        // this method returns.
        primeLayoutContainer = v.findViewById(R.id.primeLayoutContainer);
        recyclerView = v.findViewById(R.id.recyclerView);

        View primeButton = v.findViewById(R.id.primeButton);
        ImageView primeButtonBg = v.findViewById(R.id.primeButtonBg);
        KwaiImageView primeIcon = v.findViewById(R.id.primeIcon);
        KwaiImageView secondIcon = v.findViewById(R.id.secondIcon);
        KwaiImageView moreIcon = v.findViewById(R.id.moreIcon);

        // 按单个条目（图标+标题）的测量高度设置区域容器的高度
        if (!PatchProxy.applyVoidOneRefs(v, this, PrimeChannelsViewHolder.class, "6")) {
            // This block runs only when the hook with id 6 does not take over; the prime styling
            // block below is guarded the same way with id 7.
            ViewGroup areaLayout = v.findViewById(R.id.areaLayout);

            // The sample item is inflated without attaching it, only so it can be measured; it is
            // never added to areaLayout.
            View areaInfo = LayoutInflaterUtil.inflate(areaLayout, viewType, false);
            TextView textView = (TextView) areaInfo.findViewById(R.id.title);
            PanelConfig.ItemConfig area = this.theme.mElement;
            // The font size comes from the theme's element config and falls back to 11 sp when the
            // config or its size is missing; for example, mFontSize 13 gives 13 sp.
            int textSize = area != null && area.mFontSize != null ? area.mFontSize.intValue() : 11;
            // The size must match the real items, or the measured
            // height will not fit them.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Both specs are UNSPECIFIED, so the item takes its natural wrap size with no width or
            // height limit.
            areaInfo.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int descHeight = areaInfo.getMeasuredHeight();

            ViewGroup.LayoutParams params = areaLayout.getLayoutParams();
            // The area gets exactly one item's height, so a larger title size in the theme makes
            // the whole area taller.
            params.height = descHeight;
            areaLayout.setLayoutParams(params);
        }

        // 初始化Prime按钮的文本和背景
        if (!PatchProxy.applyVoidOneRefs(v, this, PrimeChannelsViewHolder.class, "7")) {
            // Must be non-null, because its fields are read directly here and its icon URL is read
            // again below.
            PanelConfig.ItemInfo primeInfo = this.info.getPrimeElement();

            TextView primeText = v.findViewById(R.id.primeText);
            ImageView primeIcon2 = v.findViewById(R.id.primeButtonBg);

            primeText.setText(primeInfo.mPrimeText);
            // The size is in dip, unlike the sp used for item titles.
            primeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, primeInfo.mPrimeFontSize);
            try {
                // A color string that is unparsable or missing throws; the catch keeps the current
                // text color and lets binding continue.
                primeText.setTextColor(Color.parseColor(primeInfo.mPrimeFontColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If the background color fails to parse, no drawable is built and the button
                // background keeps what the layout gave it.
                int bgColor = Color.parseColor(primeInfo.mPrimeBgColor);
                GradientDrawable bg = new GradientDrawable();
                // The corner radius is half of a dimension resource's value.
                bg.setCornerRadius(DimensionUtils.getDimension(2131165850) / 2.0f);
                bg.setColor(bgColor);
                // primeIcon2 is the same primeButtonBg view looked up above; the touch tint from
                // bindItemView also acts on it.
                primeIcon2.setImageDrawable(bg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Prime的icon
        primeIcon.bindUrl(this.info.getPrimeElement().mPrimeIconUrl);

        // 二级入口的icon
        secondIcon.bindUrl(this.info.secondElement.mIconUrl);

        // 更多入口的icon，未配置时使用默认图片
        if (this.info.getMoreElement() != null
                && !StringUtils.isEmpty(this.info.getMoreElement().mIconUrl)) {
            moreIcon.bindUrl(this.info.getMoreElement().mIconUrl);
        } else {
            moreIcon.setImageResource(2131234390);
        }

        // “更多”未配置时使用默认值
        PanelConfig.ItemInfo moreInfo = this.info.getMoreElement();
        if (moreInfo == null) {
            // The fallback item gets a fixed id, type, name and action URL, so the more entry
            // still binds and reports when nothing is configured.
            moreInfo = new PanelConfig.ItemInfo();
            moreInfo.mId = "MORE_CHANNELS";
            moreInfo.mElementType = "button";
            moreInfo.mCamelName = "moreChannels";
            moreInfo.mActionUrl = "demoshare://moreChannels";
        }
        // Built once per bind and captured by the more click handler, so binding and clicking
        // report the same op.
        MoreChannelAction moreChannel = new MoreChannelAction(moreInfo);

        // Binding reports each entry before any click, and indices 0, 1 and 2 must match those
        // passed to onItemClicked below. For the prime entry the touch is read on primeButton
        // while the tint goes to primeButtonBg.
        bindItemView(this.info.getPrimeOperation(), primeButton, primeButtonBg, 0);
        bindItemView(this.info.getSecondOperation(), secondIcon, secondIcon, 1);
        bindItemView(moreChannel, moreIcon, moreIcon, 2);

        // 直接调用prime操作
        primeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                PrimeChannelsViewHolder primeChannelsViewHolder = PrimeChannelsViewHolder.this;
                primeChannelsViewHolder.onItemClicked(primeChannelsViewHolder.info.getPrimeOperation(), primeButton, 0);
            }
        });

        // 直接调用secondIcon操作
        secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                if (PatchProxy.applyVoidOneRefs(clickedView, this, getClass(), "1")) {
                    return;
                }
                PrimeChannelsViewHolder primeChannelsViewHolder = PrimeChannelsViewHolder.this;
                primeChannelsViewHolder.onItemClicked(primeChannelsViewHolder.info.getSecondOperation(), secondIcon, 1);
            }
        });

        // 点击更多icon操作，触发二级出现动画效果
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                if (PatchProxy.applyVoidOneRefs(clickedView, this, getClass(), "1")) {
                    return;
                }
                PrimeChannelsViewHolder primeChannelsViewHolder = PrimeChannelsViewHolder.this;
                // The click is reported before the animation, so listeners and stats still run
                // when the patch check below skips the animation.
                primeChannelsViewHolder.onItemClicked(moreChannel, moreIcon, 2);

                PrimeChannelsViewHolder primeChannelsViewHolder2 = PrimeChannelsViewHolder.this;
                // A patch hook with id 2 can replace the whole swap; when it does, the prime row
                // stays shown and the list stays hidden.
                if (PatchProxy.applyVoid(primeChannelsViewHolder2, PrimeChannelsViewHolder.class, "2")) {
                    return;
                }

                // 二级入口从右侧平移进入并淡入
                primeChannelsViewHolder2.recyclerView.setVisibility(View.VISIBLE);
                // Type 1 is RELATIVE_TO_SELF, so x moves from 0.4 of the list's own width to 0;
                // for example, a 1000 px wide list starts 400 px to the right. With the 100 ms
                // offset, the slide and the fade-in both run from 100 to 450 ms.
                TranslateAnimation hideAnim = new TranslateAnimation(1, 0.4f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
                hideAnim.setDuration(350);
                hideAnim.setStartOffset(100);
                AlphaAnimation showAlpha = new AlphaAnimation(0.0f, 1.0f);
                showAlpha.setDuration(350);
                showAlpha.setStartOffset(100);
                // Passing false lets each child keep its own interpolator instead of sharing one
                // across the set.
                AnimationSet showSet = new AnimationSet(false);
                showSet.addAnimation(hideAnim);
                showSet.addAnimation(showAlpha);
                primeChannelsViewHolder2.recyclerView.startAnimation(showSet);

                // Prime区域淡出
                AlphaAnimation hideAnim2 = new AlphaAnimation(1.0f, 0.0f);
                // The fade-out lasts 300 ms and ends before the list finishes appearing at 450 ms.
                hideAnim2.setDuration(300);
                hideAnim2.setAnimationListener(new HideAnimationListener(primeChannelsViewHolder2));
                primeChannelsViewHolder2.primeLayoutContainer.startAnimation(hideAnim2);

                // 淡出动画结束后再处理Prime区域
                primeChannelsViewHolder2.primeLayoutContainer.postDelayed(new HideRunnable(primeChannelsViewHolder2), 300);
            }
        });

        // Returns false whenever binding runs here; only a patch result can return anything else.
        return false;
    }

    public final void bindItemView(ExecutableOp op, View view, ImageView tintOnClick, int childIndex) {
        // The hook replaces this method only when isSupport and the four-argument call both return
        // true.
        if (PatchProxy.isSupport(PrimeChannelsViewHolder.class) && PatchProxy.applyVoidFourRefs(op, view, tintOnClick, childIndex, this, PrimeChannelsViewHolder.class, "5")) {
            return;
        }

        // The tint target can differ from the touched view, as it does for the prime entry.
        if (tintOnClick != null) {
            // 按下时给图标加深色滤镜
            view.setOnTouchListener(new TouchTintListener(tintOnClick));
        }

        if (this.clickListener != null) {
            // The position reaches clickListener zero-based, but stats get both values plus one;
            // for example, posY 0 and childIndex 2 give (0, 2) here and (1, 3) below.
            this.clickListener.onOperationDrop(op, view, this.info.getPosY(), childIndex);
        }

        if (this.statsListener != null) {
            this.statsListener.onOpStart(op, this.info.getPosY() + 1, childIndex + 1);
        }
    }

    public final void onItemClicked(ExecutableOp op, View v, int childIndex) {
        if (PatchProxy.applyVoidObjectObjectInt(PrimeChannelsViewHolder.class, "4", this, op, v, childIndex)) {
            return;
        }

        if (this.clickListener != null) {
            // The order is drag listener, then execute, then stats, then an optional dismiss, so
            // listeners see the op before it runs.
            this.clickListener.onOperationDrag(op, v, this.info.getPosY(), childIndex);
        }

        op.execute();

        if (this.statsListener != null) {
            this.statsListener.onOpFinish(op, this.info.getPosY() + 1, childIndex + 1);
        }

        // Dismisses only when the op's item info asks for it; for the more entry this reads the
        // wrapped or fallback item.
        if (op.getTaskInfo().mAutoHidePanelWhenClicked) {
            this.uiController.dismiss();
        }
    }

    @Override
    public void onBundleDecorate(@NotNull ActionBatch actionBatch, @NotNull View view, int i, int i2, @Nullable PanelConfig.TouchInfo touchInfo) {
        // Needs recyclerView from onBundleAction; if this is called before it, the field is still
        // null.
        if (PatchProxy.isSupport(PrimeChannelsViewHolder.class) && PatchProxy.applyVoid(new Object[]{actionBatch, view, Integer.valueOf(i), Integer.valueOf(i2), touchInfo}, this, PrimeChannelsViewHolder.class, "3")) {
            return;
        }
        // 默认隐藏二级入口，点击更多后再以动画显示
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOperationAction(@NotNull ExecutableOp op, @NotNull View view, int i, int i2, int i3, @Nullable PanelConfig.ItemConfig itemConfig) {
        if (PatchProxy.isSupport(PrimeChannelsViewHolder.class)) {
            Object apply = PatchProxy.apply(new Object[]{op, view, Integer.valueOf(i), Integer.valueOf(i2),
                    Integer.valueOf(i3), itemConfig}, this, PrimeChannelsViewHolder.class, "8");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
        }
        // Touch handling and the remaining methods pass to the UiTransform or DefaultProvider
        // defaults; the numeric hook ids only let a patch replace them.
        return UiTransform.UiTransformDefaults.defaultOperationTouch(this, op, view, i, i2, i3, itemConfig);
    }

    @Override
    public void onOperationDecorate(
            @NotNull ExecutableOp op,
            @NotNull View view,
            int i,
            int i2,
            int i3,
            @Nullable PanelConfig.ItemConfig itemConfig) {
        if (PatchProxy.isSupport(PrimeChannelsViewHolder.class) && PatchProxy.applyVoid(new Object[]{op, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), itemConfig}, this, PrimeChannelsViewHolder.class, "11")) {
            return;
        }

        UiTransform.UiTransformDefaults.defaultOperationRelease(this, op, view, i, i2, i3, itemConfig);
    }

    @Override
    public int layoutFor(int i) {
        return DefaultProvider.defaultType(this, i);
    }

    @Override
    public List decorationsFor(int i) {
        return DefaultProvider.defaultItems(this, i);
    }

    @Override
    public int spanOf(@NotNull ActionBatch actionBatch, int i) {
        Object apply = PatchProxy.applyObjectInt(PrimeChannelsViewHolder.class, "9", this, actionBatch, i);
        if (apply != PatchProxyResult.class) {
            // A patch result is taken as a Number and narrowed to int in place of the default
            // span.
            return ((Number) apply).intValue();
        }
        return UiTransform.UiTransformDefaults.defaultBundle(this, actionBatch, i);
    }

    @Override
    public int measureOperation(@NotNull ExecutableOp op, int i, int i2) {
        Object apply = PatchProxy.applyObjectIntInt(PrimeChannelsViewHolder.class, "10", this, op, i, i2);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Without a patch result, the operation measurement comes from the shared default for this
        // transform.
        return UiTransform.UiTransformDefaults.defaultOperation(this, op, i, i2);
    }
}
