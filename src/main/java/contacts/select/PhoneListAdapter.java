/*
 * Lists phone numbers as cards, one PhonePresenter per card, and sends user actions back to a
 * PhoneListHost. The presenter gets its PhoneItem by injection, binds its views, then attaches
 * separate listener classes for selecting, removing (button, or long press when removable) and
 * sliding. Those listeners reach the host and the shared SlideViewTracker through the presenter's
 * adapter field. Selection and removal change data only through the host, which is asked to
 * refresh. The entry with mPhoneIndex 0 gets no bottom layout and cannot be removed.
 */
package contacts.select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

import account.AccountData.PhoneItem;

import lanvovik.SlideViewTracker;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

import util.text2.StringUtils;
import utility.ViewBinder;

import layout.LayoutInflaterUtil;

public class PhoneListAdapter extends ItemAdapter<PhoneItem> {
    /**
     * Read only in doBindView, so it must be set before cards are bound; when false, no long-press
     * handler is attached.
     */
    public boolean removable;
    public PhoneListHost phoneHost;
    /**
     * Shared by every card of this adapter: each bound slide view is reported to it, and
     * SlideOpenListener sets the current one.
     */
    public SlideViewTracker slideController;

    public PhoneListAdapter(List<PhoneItem> list, SlideViewTracker slideController, PhoneListHost phoneHost, boolean removable) {
        // If PatchProxy handles construction, the list and all three fields are left unset.
        if (PatchProxy.isSupport(PhoneListAdapter.class) && PatchProxy.applyVoidFourRefs(list, slideController, phoneHost, Boolean.valueOf(removable), this, PhoneListAdapter.class, "1")) {
            return;
        }
        setList(list);
        this.slideController = slideController;
        this.phoneHost = phoneHost;
        this.removable = removable;
    }

    @Override
    public CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
        Object apply = PatchProxy.applyObjectInt(PhoneListAdapter.class, "2", this, parent, viewType);
        if (apply != PatchProxyResult.class) {
            return (CardView) apply;
        }
        // Every view type gets the same layout and a fresh PhonePresenter, which as an inner class
        // holds this adapter.
        return new CardView(LayoutInflaterUtil.inflate(parent, 2131559271), new PhonePresenter());
    }


    public class PhonePresenter extends PresenterV2 {
        // the enclosing adapter, read by the listener classes
        public final PhoneListAdapter adapter = PhoneListAdapter.this;
        public HorizontalSlideView slideView;
        public TextView removeButton;
        public PhoneItem phone;
        public TextView numberView;
        public ImageView selectedIcon;
        public TextView descView;
        public RelativeLayout bottomLayout;

        public PhonePresenter() {
        }

        @Override
        public void doInject() {
            if (PatchProxy.applyVoid(this, PhonePresenter.class, "1")) {
                return;
            }
            // The PhoneItem for this card, read by onBind and by the listener classes.
            phone = inject(PhoneItem.class);
        }

        @Override
        public void doBindView(View rootView) {
            if (PatchProxy.applyVoidOneRefs(rootView, this, PhonePresenter.class, "3")) {
                return;
            }
            numberView = (TextView) ViewBinder.findView(rootView, R.id.phone_num);
            selectedIcon = (ImageView) ViewBinder.findView(rootView, R.id.selected_icon);
            descView = (TextView) ViewBinder.findView(rootView, R.id.phone_desc);
            bottomLayout = (RelativeLayout) ViewBinder.findView(rootView, R.id.bottom_layout);
            slideView = (HorizontalSlideView) ViewBinder.findView(rootView, R.id.sliding_layout);

            removeButton = (TextView) ViewBinder.findView(rootView, R.id.remove_button);
            // The remove button is shown on every card, including entry 0; PhoneRemoveListener
            // ignores taps on that entry.
            removeButton.setVisibility(View.VISIBLE);
            // Closes the slide view before reporting it to the tracker through onViewChanged.
            slideView.reset(false);
            slideController.onViewChanged(slideView);

            ViewBinder.bindClick(rootView, new PhoneSelectListener(this), R.id.subject_wrap);
            ViewBinder.bindClick(rootView, new PhoneRemoveListener(this), R.id.remove_button);

            // A long press opens a removal dialog, so it is offered only for removable lists.
            if (removable) {
                ViewBinder.bindLongClick(rootView, new PhoneLongPressListener(this), R.id.subject_wrap);
            }


        }

        @Override
        public void onBind() {
            if (PatchProxy.applyVoid(this, PhonePresenter.class, "4")) {
                return;
            }
            numberView.setText(phone.mPhoneNumber);

            // The description row is hidden when StringUtils.isEmpty reports the description
            // empty.
            if (!StringUtils.isEmpty(phone.mPhoneDesc)) {
                descView.setText(phone.mPhoneDesc);
                descView.setVisibility(View.VISIBLE);
            } else {
                descView.setVisibility(View.GONE);
            }

            if (phone.isSelected) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }

            // Index 0 hides the bottom layout; any other index, negative ones included, shows it.
            if (phone.mPhoneIndex == 0) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onCreate() {
            if (PatchProxy.applyVoid(this, PhonePresenter.class, "2")) {
                return;
            }
            // Uses the slideView found in doBindView, so doBindView has to run before onCreate;
            // 0.33f is passed as the slide offset delta.
            slideView.setOnSlideListener(new SlideOpenListener(this));
            slideView.setOnResetListener(new SlideResetListener(this));
            slideView.setOffsetDelta(0.33f);
        }

    }
}
