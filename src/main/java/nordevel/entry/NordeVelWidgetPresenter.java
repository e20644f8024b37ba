/*
 * Drives the quick-at entry view. doBindView looks up the title, image container, three avatar
 * slots, their backgrounds and the count view. doInject fetches the data-ready subject by name,
 * and onBind subscribes to it through addDisposable. Each true emission reads
 * NordeVelUserStore.INSTANCE and sets the title text and width, the container visibility, the
 * avatar slots and the overflow count; false emissions change nothing. If a true arrives before
 * doBindView, the view fields are still null and the lists empty, so the null checks and the empty
 * loop skip all drawing.
 */
package nordevel.entry;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.plugin.emotion.append.AppendedWidget;

import app.comment4.PhotoGridLayout;
import quickatdata.NordeVelUserStore;
import app.base2.DimensionUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import io.reactivex.functions.Consumer;
import user.name.UserDisplayNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Shows the quick-at entry: a title and up to three avatars from NordeVelUserStore. It redraws only
 * when the injected data-ready subject emits true.
 */
public final class NordeVelWidgetPresenter extends AppendedWidget.SingleWidgetPresenter {

    /**
     * Parallel to avatarViews: entry i is the background of avatar slot i and is fetched with the
     * same index, so both lists must be filled in the same order and length.
     */
    @NotNull
    public List<KwaiImageView> avatarBgViews;

    @Nullable
    public KwaiImageView avatarView1;

    @Nullable
    public KwaiImageView avatarView2;

    @Nullable
    public KwaiImageView avatarView3;

    /**
     * Filled in doBindView with avatars 1, 2 and 3 in that order, and may contain nulls; its last
     * element sets the count view's visibility.
     */
    @NotNull
    public List<KwaiImageView> avatarViews;

    @Nullable
    public View imagesContainer;

    /**
     * Bound to the avatar3 shadow view; shows the total user count when there are more than three
     * users.
     */
    @Nullable
    public TextView moreCountView;

    @NotNull
    public final NordeVelEditorEntry widget2;

    /**
     * Also used by AvatarLoadListener as its log tag.
     */
    @NotNull
    public final String tag;

    @Nullable
    public TextView titleView;

    /**
     * Null until doInject runs; onBind subscribes only when it is non-null.
     */
    @Nullable
    public Subject<Boolean> showSubject2;

    public NordeVelWidgetPresenter(@NotNull NordeVelEditorEntry widget) {
        super(widget);
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.widget2 = widget;
        this.tag = "NordeVelWidgetShowPr";
        this.avatarViews = new ArrayList();
        this.avatarBgViews = new ArrayList();
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, NordeVelWidgetPresenter.class, "1")) {
            return;
        }
        super.doInject();
        // The key must match the name NordeVelProvider registers. It resolves to
        // NordeVelSubjectHolder.subject.
        this.showSubject2 = (Subject) inject("NORDEVEL_DATA_READY_SUBJECT_KEY");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, NordeVelWidgetPresenter.class, "3")) {
            return;
        }
        super.onBind();
        Observable<Boolean> observable = this.showSubject2;
        if (observable != null) {
            // The Disposable goes to addDisposable on the base presenter rather than being kept in
            // a field here.
            addDisposable(observable.subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean bool) {
                    if (PatchProxy.applyVoidOneRefs(bool, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(bool, "show");
                    // Only true redraws; a false, such as the seeded initial value, leaves the
                    // views as they are.
                    if (bool.booleanValue()) {
                        NordeVelWidgetPresenter nordeVelWidgetPresenter = NordeVelWidgetPresenter.this;
                        Objects.requireNonNull(nordeVelWidgetPresenter);
                        if (PatchProxy.applyVoid(nordeVelWidgetPresenter, NordeVelWidgetPresenter.class, "5")) {
                            return;
                        }
                        int columnCount = PhotoGridLayout.columnCount(nordeVelWidgetPresenter.getActivity(), true);
                        // maxWidth is (columnCount - 5) column steps, each a dimension resource
                        // plus the column gap; for example 7 columns, a 100 px dimension and a 10
                        // px gap give 2 × 110 = 220 px.
                        int maxWidth = (columnCount - 5) * (DimensionUtils.getDimensionPixelSize(2131165905) + PhotoGridLayout.columnGap(nordeVelWidgetPresenter.getActivity(), true));
                        TextView titleView = NordeVelWidgetPresenter.this.titleView;
                        if (titleView != null) {
                            // A second dimension resource is subtracted from maxWidth before it
                            // caps the title.
                            titleView.setMaxWidth(maxWidth - DimensionUtils.getDimensionPixelSize(2131165672));
                        }
                        NordeVelUserStore store = NordeVelUserStore.INSTANCE;
                        // Exactly one user: the image container is hidden and the title becomes
                        // "@" plus that user's alias or name; both returns end this emission, so
                        // the avatar slots and count view keep their previous state.
                        if ((!store.getUsers().isEmpty()) && store.getUsers().size() == 1) {
                            View container = nordeVelWidgetPresenter.imagesContainer;
                            if (container != null) {
                                container.setVisibility(View.GONE);
                            }
                            TextView singleUserTitle = NordeVelWidgetPresenter.this.titleView;
                            if (singleUserTitle != null) {
                                singleUserTitle.setText("@" + UserDisplayNames.getAliasOrDefault(store.getUsers().get(0).userId, store.getUsers().get(0).userName));
                                return;
                            }
                            return;
                        }
                        // Zero or several users: the title is a fixed string resource unless
                        // PatchProxy supplies one; the empty prefix appended first leaves it
                        // unchanged.
                        TextView groupTitle = NordeVelWidgetPresenter.this.titleView;
                        if (groupTitle != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("");
                            Object patchResult = PatchProxy.apply(nordeVelWidgetPresenter, NordeVelWidgetPresenter.class, "4");
                            String title;
                            if (patchResult != PatchProxyResult.class) {
                                title = (String) patchResult;
                            } else {
                                title = DimensionUtils.getString(2131756966);
                                Intrinsics.checkNotNullExpressionValue(title, "str");
                            }
                            builder.append(title);
                            groupTitle.setText(builder.toString());
                        }
                        View groupContainer = NordeVelWidgetPresenter.this.imagesContainer;
                        if (groupContainer != null) {
                            // Zero users hide the container, two or more show it.
                            groupContainer.setVisibility(store.getUsers().size() > 1 ? View.VISIBLE : View.GONE);
                        }
                        int index = 0;
                        // Each slot is hidden together with its background, then shown again only
                        // if a user exists at its index; with 2 users slots 0 and 1 show and slot
                        // 2 stays hidden.
                        for (Object obj : NordeVelWidgetPresenter.this.avatarViews) {
                            int nextIndex = index + 1;
                            // Index overflow guard; it could only trigger after more than
                            // Integer.MAX_VALUE slots.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            KwaiImageView avatarView = (KwaiImageView) obj;
                            // A null slot, meaning the id was missing from the layout, is skipped
                            // along with its background.
                            if (avatarView != null) {
                                avatarView.setVisibility(View.GONE);
                                KwaiImageView avatarBg = NordeVelWidgetPresenter.this.avatarBgViews.get(index);
                                if (avatarBg != null) {
                                    avatarBg.setVisibility(View.GONE);
                                }
                                if (store.getUsers().size() > index) {
                                    avatarView.setVisibility(View.VISIBLE);
                                    KwaiImageView shownAvatarBg = NordeVelWidgetPresenter.this.avatarBgViews.get(index);
                                    if (shownAvatarBg != null) {
                                        shownAvatarBg.setVisibility(View.VISIBLE);
                                    }
                                    User user = store.getUsers().get(index).user;
                                    // When PatchProxy handles the bind, the default bind is
                                    // skipped; a null user leaves the slot visible with whatever
                                    // image it already had.
                                    if (!PatchProxy.applyVoidTwoRefs(avatarView, user, nordeVelWidgetPresenter, NordeVelWidgetPresenter.class, "6") && user != null) {
                                        avatarView.bindUrls(user.mAvatars, new AvatarLoadListener(nordeVelWidgetPresenter));
                                    }
                                }
                            }
                            // Runs on every slot iteration and gives the same outcome each time;
                            // for example 5 users show the count view with "5", while three or
                            // fewer hide it.
                            if (store.getUsers().size() > 3) {
                                TextView countView = NordeVelWidgetPresenter.this.moreCountView;
                                if (countView != null) {
                                    List<KwaiImageView> list = nordeVelWidgetPresenter.avatarViews;
                                    // The last slot, avatar 3 given the three entries added in
                                    // doBindView.
                                    KwaiImageView lastAvatar = list.get(list.size() - 1);
                                    // 8 is View.GONE, used when that slot is null.
                                    countView.setVisibility(lastAvatar != null ? lastAvatar.getVisibility() : 8);
                                }
                                TextView countTextView = NordeVelWidgetPresenter.this.moreCountView;
                                if (countTextView != null) {
                                    countTextView.setText(String.valueOf(store.getUsers().size()));
                                }
                            } else {
                                TextView hiddenCountView = NordeVelWidgetPresenter.this.moreCountView;
                                if (hiddenCountView != null) {
                                    hiddenCountView.setVisibility(View.GONE);
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void doBindView(@NotNull View rootView) {
        TextPaint paint;
        if (PatchProxy.applyVoidOneRefs(rootView, this, NordeVelWidgetPresenter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // findViewById can return null for ids missing from the inflated layout; the fields are
        // @Nullable and every later use checks them.
        this.titleView = (TextView) rootView.findViewById(R.id.at_quick_entry_txt);
        this.imagesContainer = rootView.findViewById(R.id.at_quick_entry_images);
        this.avatarView1 = (KwaiImageView) rootView.findViewById(R.id.quick_entry_avatar1);
        this.avatarView2 = (KwaiImageView) rootView.findViewById(R.id.quick_entry_avatar2);
        this.avatarView3 = (KwaiImageView) rootView.findViewById(R.id.quick_entry_avatar3);
        // Order matters: slot i pairs with store user i and with avatarBgViews entry i.
        this.avatarViews.add(this.avatarView1);
        this.avatarViews.add(this.avatarView2);
        this.avatarViews.add(this.avatarView3);
        this.avatarBgViews.add(rootView.findViewById(R.id.quick_entry_avatar1_bg));
        this.avatarBgViews.add(rootView.findViewById(R.id.quick_entry_avatar2_bg));
        this.avatarBgViews.add(rootView.findViewById(R.id.quick_entry_avatar3_bg));
        this.moreCountView = (TextView) rootView.findViewById(R.id.quick_entry_avatar3_shadow);
        TextView titleView = this.titleView;
        // Fake bold is applied on the existing paint and typeface rather than switching to a bold
        // font.
        if (titleView != null && (paint = titleView.getPaint()) != null) {
            paint.setFakeBoldText(true);
        }
    }
}
