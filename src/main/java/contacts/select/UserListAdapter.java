package contacts.select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

import account.AccountData.UserItem;

import lanvovik.SlideViewTracker;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

import utility.ViewBinder;

import layout.LayoutInflaterUtil;

public class UserListAdapter extends ItemAdapter<UserItem> {
    public boolean removable;
    public UserListHost userHost;
    public SlideViewTracker slideController;

    public UserListAdapter(List<UserItem> list, SlideViewTracker slideController, UserListHost userHost, boolean removable) {
        setList(list);
        this.slideController = slideController;
        this.userHost = userHost;
        this.removable = removable;
    }

    @Override
    public CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
        return new CardView(LayoutInflaterUtil.inflate(parent, 2131559271), new UserPresenter());
    }

    public class UserPresenter extends PresenterV2 {
        public final UserListAdapter adapter = UserListAdapter.this;
        public HorizontalSlideView slideView;
        public TextView removeButton;
        public UserItem user;
        public ImageView selectedIcon;
        public RelativeLayout bottomLayout;

        @Override
        public void doInject() {
            user = inject(UserItem.class);
        }

        @Override
        public void doBindView(View rootView) {
            selectedIcon = (ImageView) ViewBinder.findView(rootView, R.id.selected_icon);
            bottomLayout = (RelativeLayout) ViewBinder.findView(rootView, R.id.bottom_layout);
            slideView = (HorizontalSlideView) ViewBinder.findView(rootView, R.id.sliding_layout);
            removeButton = (TextView) ViewBinder.findView(rootView, R.id.remove_button);
            removeButton.setVisibility(View.VISIBLE);
            slideView.reset(false);
            slideController.onViewChanged(slideView);

            ViewBinder.bindClick(rootView, new UserSelectListener(this), R.id.subject_wrap);
            ViewBinder.bindClick(rootView, new UserRemoveListener(this), R.id.remove_button);
            if (removable) {
                ViewBinder.bindLongClick(rootView, new UserLongPressListener(this), R.id.subject_wrap);
            }
        }

        @Override
        public void onBind() {
            selectedIcon.setVisibility(user.isSelected ? View.VISIBLE : View.GONE);
            bottomLayout.setVisibility(user.mUserIndex == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onCreate() {
            slideView.setOnSlideListener(new UserSlideOpenListener(this));
            slideView.setOnResetListener(new UserSlideResetListener(this));
            slideView.setOffsetDelta(0.33f);
        }
    }
}
