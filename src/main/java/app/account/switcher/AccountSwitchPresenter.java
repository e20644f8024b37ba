/*
 * Shows up to two saved accounts in a main slot and a side slot, and lets the user tap a slot to
 * switch to that account or add a new one, or long-press it to remove it. The saved list is read
 * from AccountPreferences into the shared `accounts` field, and list index 0 or 1 always matches
 * slot 0 or 1 in the view-id arrays. doBindView must run before onBind, because onBind attaches
 * tap listeners to the avatar views that doBindView finds and redraws through rootView. Async
 * results come back through small listener and consumer classes, which call the package-private
 * methods here with the slot position they captured. Most steps also send analytics events through
 * EventLogger.
 */
package app.account.switcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import account.api.AccountApi;
import account.model.AccountItem;
import account.prefs.AccountPreferences;
import account.service.AccountSwitchService;
import app.log.EventLogger;
import app.loginlog.LoginStatusLogger;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDialogs;
import appcontext.AppContextHolder;
import account.AccountConstants;
import response.BindClickResult;
import collect.ListUtils;

import com.google.common.base.Predicates;
import com.google.common.reflect.TypeToken;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.retrofit.model.KwaiException;

import config.ConfigProvider;
import dialog.DialogBuilder;
import event.AccountChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logitem.LogItemB;
import model.LoginResponse;
import login.ui.LoginService;
import response.ResponseMapper;

import org.greenrobot.eventbus.EventBus;

import resource.ResourceUtils;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;
import toast.ToastUtils;
import util.CollectionUtils;
import util.NetworkUtils2;
import util.text2.StringUtils;
import utility.ViewBinder;

/**
 * 账号切换页
 */
public class AccountSwitchPresenter extends PresenterV2 {

  /**
   * Avatar views for slot 0 and slot 1. doBindView looks them up and onBind gives them tap
   * listeners.
   */
  public KwaiImageView mainAvatarView;
  public KwaiImageView sideAvatarView;

  /**
   * These three arrays are indexed by slot (0 main, 1 side) with the same position used for
   * `accounts`, so each array must hold exactly the two entries the redraw loop reads.
   */
  public int[] avatarIds;
  public int[] tipLayoutIds;
  public int[] nicknameIds;

  /**
   * Saved accounts in slot order. loadAccounts replaces the whole list with a fresh copy from
   * preferences instead of editing it in place, and never leaves it null.
   */
  public List<AccountItem> accounts;

  public View rootView;

  public AccountSwitchService switchService;

  /**
   * Created on the first switch and reused on later ones. DismissProgressAction closes it when the
   * switch stream ends.
   */
  public ProgressFragment progressFragment;

  public AccountSwitchPresenter() {
    // When PatchProxy.applyVoid returns true, the constructor ends here and the id arrays stay
    // null. Every guarded method here uses the same early-return pattern.
    if (PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "1")) {
      return;
    }

    avatarIds = new int[] { R.id.main_account_avatar, R.id.side_account_avatar };

    nicknameIds = new int[] { R.id.main_account_nickname, R.id.side_account_nickname };

    tipLayoutIds =
        new int[] { R.id.switch_current_user_tip_layout, R.id.switch_current_user_tip_two_layout };
  }

  @Override
  public void onBind() {
    if (PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "4")) {
      return;
    }

    // The empty list is only a placeholder, because refreshAccountViews reloads accounts from
    // preferences straight away.
    switchService = new AccountSwitchService();
    accounts = new ArrayList<>();
    refreshAccountViews();

    mainAvatarView.setOnClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
          return;
        }

        switchAccount(0);
      }
    });
    sideAvatarView.setOnClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
          return;
        }

        switchAccount(1);
      }
    });
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "2")) {
      return;
    }

    EventBus.getDefault().unregister(this);
  }

  @Override
  public void doBindView(View rootView) {
    if (PatchProxy.applyVoidOneRefs(rootView, this, AccountSwitchPresenter.class, "3")) {
      return;
    }

    this.rootView = rootView;
    this.mainAvatarView = (KwaiImageView) ViewBinder.findView(rootView, R.id.main_account_avatar);
    this.sideAvatarView = (KwaiImageView) ViewBinder.findView(rootView, R.id.side_account_avatar);
    // Long presses go through listener classes that return the handled flag from
    // onMainAvatarLongClick or onSideAvatarLongClick.
    ViewBinder.setLongClickListener(rootView, new MainAvatarLongClickListener(this),
        R.id.main_account_avatar);
    ViewBinder.setLongClickListener(rootView, new SideAvatarLongClickListener(this),
        R.id.side_account_avatar);
  }

  /**
   * Switches to the account in a slot, or starts add-account when the slot is empty. A slot
   * holding the current user is ignored. For any other slot, the tap is logged and the list is
   * reloaded, and work only continues if the slot's tip layout is GONE.
   */
  public void switchAccount(int position) {
    if (PatchProxy.applyVoidInt(AccountSwitchPresenter.class, "8", this, position)) {
      return;
    }

    // Example: with saved [A, B] and current user B, a tap on position 1 does nothing, while a tap
    // on position 0 goes on because A's id differs. An empty slot passes through the null test.
    if (CollectionUtils.get(this.accounts, position) == null || !QCurrentUser.ME.getId()
        .equals(CollectionUtils.get(this.accounts, position).mUserId)) {

      logSwitchEvent(position, false);
      // Reloading makes the position refer to the latest saved list rather than the one drawn
      // earlier.
      loadAccounts();

      // refreshAccountViews shows the tip only on the slot drawn as the current user, including
      // slot 0 when no accounts are saved. Tapping that slot therefore does nothing here.
      if (this.rootView.findViewById(this.tipLayoutIds[position]).getVisibility() == View.GONE) {
        if (CollectionUtils.get(this.accounts, position) == null) {

          if (!PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "19")) {
            ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
            element.action = 30802;
            EventLogger.logElementEvent(1, element, null);
          }

          startAddAccount();
        } else {
          if (this.progressFragment == null) {
            this.progressFragment = new ProgressFragment();
          }

          this.progressFragment
              .setMessage(this.getResources().getString(2131774122));
          this.progressFragment
              .showDialog(((GifshowActivity) this.getActivity()).getSupportFragmentManager(),
                  "switch_account");
          // The result is delivered on the main thread so the consumers can touch views and finish
          // the activity. doFinally closes the progress dialog after either success or error.
          this.switchService.switchTo(this.accounts.get(position), 0)
              .observeOn(AppSchedulers.MAIN_THREAD)
              .doFinally(new DismissProgressAction(this))
              .subscribe(new SwitchSuccessConsumer(this, position),
                  new SwitchErrorConsumer(this, position));
        }
      }
    }
  }

  /**
   * Logs the switch from the current id to the slot's user id with code 1, logs result status 7,
   * then finishes the activity with RESULT_OK.
   */
  void switchSuccessConsumer(int position, LoginResponse response) {
    LoginStatusLogger.logAccountSwitch(true, QCurrentUser.me().getId(),
        this.accounts.get(position).mUserId, 1);
    this.logResultEvent(7, position, false, "", 0);
    this.getActivity().setResult(Activity.RESULT_OK);
    this.getActivity().finish();
  }

  /**
   * A KwaiException carries a server error code, which is logged with status 8 and in the switch
   * log. Code 20049 opens showAccountInvalidDialog for the slot, and every other code shows a
   * toast with the message. Any other throwable only shows the toast and logs nothing.
   */
  void switchErrorConsumer(int position, Throwable throwable) {
    if (throwable instanceof KwaiException) {
      int code = ((KwaiException) throwable).mErrorCode;
      this.logResultEvent(8, position, false, "", code);
      LoginStatusLogger.logAccountSwitch(false, QCurrentUser.me().getId(),
          this.accounts.get(position).mUserId, code);
      if (code != 20049) {
        Application application = AppContextHolder.application;
        ToastUtils.show(2131821824, throwable.getMessage());
      } else {
        this.showAccountInvalidDialog(position);
      }
    } else {
      Application application = AppContextHolder.application;
      ToastUtils.show(2131821824, throwable.getMessage());
    }
  }

  /**
   * The dialog text includes the slot's nickname. Its positive button calls onRemoveInvalidAccount
   * through RemoveAccountListener, and the dialog can be cancelled.
   */
  public final void showAccountInvalidDialog(int position) {
    if (PatchProxy.applyVoidInt(AccountSwitchPresenter.class, "9", this, position)) {
      return;
    }

    String message = this.getActivity()
        .getString(2131774120, CollectionUtils.get(this.accounts, position).mNickName);
    PopupDialog.Builder builder = new PopupDialog.Builder(this.getActivity());
    builder.setTitleResId(2131774524);
    builder.setContent(message);
    builder.setNegativeText(this.getString(R.string.cancel));
    builder.setPositiveText(this.getString(2131774119));
    builder.setPositiveListener(new RemoveAccountListener(this, position));
    builder.setCancelable(true);
    PopupDialogs.show(builder);
  }

  /**
   * Runs after the logout request succeeds. It logs a removal click (value 1.0) before the entry
   * is removed, so the log still finds the user id. It then saves the shorter list, posts
   * AccountChangeEvent on RxBus and redraws both slots.
   */
  @SuppressWarnings("unused") void removeAccountConsumer(int position, BindClickResult result) {

    logAccountClick(position, true);
    this.accounts.remove(position);
    AccountPreferences.setSwitchAccounts(this.accounts);
    RxBus.INSTANCE.post(new AccountChangeEvent());
    this.refreshAccountViews();
  }

  /**
   * params come from showDeleteDialog. ResponseMapper maps the response before
   * RemoveAccountConsumer receives it.
   */
  void removeAccount(Map<String, String> params, final int position) {
    ((AccountApi) ServiceLocator.get(1559932927)).switchUserLogout(params)
        .map(new ResponseMapper<>())
        .subscribe(new RemoveAccountConsumer(this, position), throwable -> {
          // The entry stays saved when the logout request fails.
        });
  }

  /**
   * The current token and service token are captured before the login flow starts.
   * LoginResultCallback hands them to onAddAccountResult, which puts them back if the login does
   * not end with RESULT_OK.
   */
  public final void startAddAccount() {
    if (PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "10")) {
      return;
    }

    String token = AccountConstants.getToken();
    String serviceToken = AccountConstants.getServiceToken();
    ((LoginService) ServiceLocator.get(-1712118428))
        .createFeedLogin(this.getActivity(), "", "", 89, "", null, null, null,
            new LoginResultCallback(this, token, serviceToken)).start();
  }

  /**
   * If resultCode is RESULT_OK, the method logs status 7 with the now-current user id and
   * finishes. Any other code, such as RESULT_CANCELED, restores both captured tokens and logs
   * status 9. Position -1 with byUserId true makes logResultEvent take the identity from the id,
   * not from the list.
   */
  void onAddAccountResult(String token, String serviceToken, int requestCode, int resultCode,
      Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      this.logResultEvent(7, -1, true, QCurrentUser.ME.getId(), 0);
      this.getActivity().setResult(Activity.RESULT_OK);
      this.getActivity().finish();
    } else {
      AccountConstants.setToken(token);
      AccountConstants.setServiceToken(serviceToken);
      this.logResultEvent(9, -1, true, QCurrentUser.ME.getId(), 0);
    }
  }

  /**
   * The entry is removed only if the slot still holds one. The list is then saved and redrawn
   * before the add-account login starts.
   */
  void onRemoveInvalidAccount(int position, PopupDialog dialog) {
    if (CollectionUtils.get(this.accounts, position) != null) {
      this.accounts.remove(position);
    }

    AccountPreferences.setSwitchAccounts(this.accounts);
    this.refreshAccountViews();
    this.startAddAccount();
  }

  /**
   * Returns true only when a delete dialog was shown. An empty slot or the current user's slot
   * returns false and does nothing, and no network shows a toast and returns false. The long press
   * is logged before the network check here, while the side slot logs it only when connected.
   */
  public final boolean onMainAvatarLongClick() {
    Object patchResult = PatchProxy.apply(this, AccountSwitchPresenter.class, "11");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    } else {
      boolean handled = false;
      AccountItem item = CollectionUtils.get(this.accounts, 0);
      if (item != null && !QCurrentUser.ME.getId().equals(item.mUserId)) {
        this.logSwitchEvent(0, true);
        if (!NetworkUtils2.isNetworkConnected(AppContextHolder.get().getAppContext())) {
          ToastUtils.show(2131821822, 2131769383);
        } else {
          // The list is reloaded and re-checked because the saved list may have changed since the
          // views were drawn.
          this.loadAccounts();
          if (CollectionUtils.get(this.accounts, 0) != null) {
            this.showDeleteDialog(0);
            handled = true;
          }
        }
      }

      return handled;
    }
  }

  /**
   * Same steps as onMainAvatarLongClick, but for slot 1.
   */
  public final boolean onSideAvatarLongClick() {
    Object patchResult = PatchProxy.apply(this, AccountSwitchPresenter.class, "12");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    } else {
      boolean handled = false;
      if (CollectionUtils.get(this.accounts, 1) != null && !QCurrentUser.ME.getId()
          .equals(CollectionUtils.get(this.accounts, 1).mUserId)) {
        if (!NetworkUtils2.isNetworkConnected(AppContextHolder.get().getAppContext())) {
          ToastUtils.show(2131821822, 2131769383);
        } else {
          this.logSwitchEvent(1, true);
          this.loadAccounts();
          if (CollectionUtils.get(this.accounts, 1) != null) {
            this.showDeleteDialog(1);
            handled = true;
          }
        }
      }

      return handled;
    }
  }

  public final void loadAccounts() {
    if (PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "7")) {
      return;
    }

    // The TypeToken passes the full generic List<AccountItem> type, so the stored list is read
    // back as AccountItem elements.
    List<AccountItem> accounts = AccountPreferences.getSwitchAccounts(
        (new TypeToken<List<AccountItem>>() {
        }).getType());
    this.accounts = accounts;
    // A missing stored list becomes an empty one and null entries are dropped, so callers can size
    // and iterate the list without checks.
    if (accounts == null) {
      this.accounts = new ArrayList<>();
    }
    ListUtils.removeIf(this.accounts, Predicates.isNull());
  }

  /**
   * Redraws both slots from a freshly loaded list. Example: with saved [A] and current user A,
   * slot 0 shows A with its tip visible, and slot 1 shows the placeholder with its tip GONE. With
   * nothing saved, slot 0 shows the current user with its tip visible and the loop starts at slot
   * 1.
   */
  public final void refreshAccountViews() {
    if (PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "5")) {
      return;
    }

    loadAccounts();

    // Logs the exposure of the loaded list before drawing. logExposureEvent skips an empty list.
    logExposureEvent(this.accounts);

    Drawable placeholder =
        ResourceUtils.getDrawable(this.getContext(), 2131230923, 2131104917);

    int i = 0;

    // 没有保存的账号时，第一个位置展示当前用户
    if (this.accounts.size() == 0) {
      if (!PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "6")) {
        ((KwaiImageView) this.rootView.findViewById(this.avatarIds[0]))
            .bindUrls(QCurrentUser.ME.getAvatars());
        ((TextView) this.rootView.findViewById(this.nicknameIds[0]))
            .setText(QCurrentUser.ME.getName());
        ((TextView) this.rootView.findViewById(this.nicknameIds[0]))
            .setTextColor(this.getResources().getColor(2131104723));
      }

      this.rootView.findViewById(this.tipLayoutIds[0])
          .setVisibility(View.VISIBLE);
      i = 1;
    }

    // Only indexes 0 and 1 are drawn, to match the two-entry id arrays. Saved entries past index 1
    // are never shown.
    for (; i < 2; ++i) {
      boolean isCurrentUser;
      AccountItem item;
      if (this.accounts.size() > i) {
        item = CollectionUtils.get(this.accounts, i);
      } else {
        item = null;
      }

      if (item != null && QCurrentUser.ME.getId()
          .equals(item.mUserId)) {
        isCurrentUser = true;
      } else {
        isCurrentUser = false;
      }

      // An entry with an empty user id is drawn as an empty slot, the same as a missing one.
      if (item != null && !StringUtils.isEmpty(item.mUserId)) {
        if (isCurrentUser) {
          // The current user's stored avatar and name are synced from QCurrentUser and saved right
          // away, so later reads of the list see the new profile.
          item.mAvatars = QCurrentUser.ME.getAvatars();
          item.mNickName = QCurrentUser.ME.getName();
          this.accounts.set(i, item);
          AccountPreferences.setSwitchAccounts(this.accounts);
        }

        ((TextView) this.rootView.findViewById(this.nicknameIds[i]))
            .setText(item.mNickName);
        ((TextView) this.rootView.findViewById(this.nicknameIds[i]))
            .setTextColor(this.getResources().getColor(2131104723));
        ((KwaiImageView) this.rootView.findViewById(this.avatarIds[i]))
            .bindUrls(item.mAvatars);
      } else {
        // Each empty slot that is drawn logs its own event.
        if (!PatchProxy.applyVoid(this, AccountSwitchPresenter.class, "18")) {
          ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
          element.action = 30802;
          ClientEvent.UrlPackage page = new ClientEvent.UrlPackage();
          page.page = 30151;
          EventLogger.logEvent(page, 3, element, null);
        }

        ((KwaiImageView) this.rootView.findViewById(this.avatarIds[i]))
            .resetController();
        ((KwaiImageView) this.rootView.findViewById(this.avatarIds[i]))
            .setPlaceHolderImage(placeholder);
        this.rootView.findViewById(this.avatarIds[i]).setBackground(null);
        ((TextView) this.rootView.findViewById(this.nicknameIds[i]))
            .setText(this.getResources().getString(2131755289));
        ((TextView) this.rootView.findViewById(this.nicknameIds[i]))
            .setTextColor(this.getResources().getColor(2131104723));
      }

      // The tip is visible only on the current user's slot. switchAccount relies on this to ignore
      // taps there.
      if (isCurrentUser) {
        this.rootView.findViewById(this.tipLayoutIds[i]).setVisibility(View.VISIBLE);
      } else {
        this.rootView.findViewById(this.tipLayoutIds[i]).setVisibility(View.GONE);
      }
    }
  }

  /**
   * Builds a delete dialog with one item, titled with the slot's nickname. Confirming calls
   * removeAccount through DeleteConfirmListener, and cancelling logs a click with value 2.0.
   */
  public final void showDeleteDialog(int position) {
    if (PatchProxy.applyVoidInt(AccountSwitchPresenter.class, "13", this, position)) {
      return;
    }

    if (CollectionUtils.get(this.accounts, position) == null) {
      return;
    }

    ArrayList<DialogBuilder.Item> items = new ArrayList<>();
    items.add(new DialogBuilder.Item(2131769796, -1, 2131099690));
    DialogBuilder builder = new DialogBuilder(this.getActivity());
    builder.setItems(items);
    builder.setTitle(this.getActivity()
        .getString(2131767565, this.accounts.get(position).mNickName));
    builder.setCancelListener(new DeleteCancelListener(this, position));
    // deleteOldToken is added only when old tokens are not disabled by config and the token is not
    // empty. deletedOldServiceToken is added only when it is not empty. The map can therefore be
    // empty, and it holds the values at the time the dialog is built.
    Map<String, String> params = new HashMap<>();
    if (!ConfigProvider.isOldTokenDisabled() && !StringUtils
        .isEmpty(this.accounts.get(position).mToken)) {
      params.put("deleteOldToken", this.accounts.get(position).mToken);
    }

    if (!StringUtils.isEmpty(this.accounts.get(position).mApiServiceToken)) {
      params.put("deletedOldServiceToken", this.accounts.get(position).mApiServiceToken);
    }

    builder.setOnClickListener(
        new DeleteConfirmListener(this, params, position));
    builder.show();
  }

  /**
   * Logs one action code for a long press and another for a tap, with the slot's user identity.
   * Nothing is logged for an empty slot.
   */
  public final void logSwitchEvent(int position, boolean longPress) {
    if (PatchProxy.applyVoidIntBoolean(AccountSwitchPresenter.class, "15", this, position, longPress)) {
      return;
    }

    if (CollectionUtils.get(this.accounts, position) == null) {
      return;
    }

    ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
    ClientContent.ContentPackage content = new ClientContent.ContentPackage();
    ClientContent.UserPackage user = new ClientContent.UserPackage();
    if (longPress) {
      element.action = 30458;
    } else {
      element.action = 30803;
    }

    if (CollectionUtils.get(this.accounts, position) != null) {
      user.identity = StringUtils.toIdentity(CollectionUtils.get(this.accounts, position).mUserId);
      content.userPackage = user;
    }

    EventLogger.logElementEvent(1, element, content);
  }

  /**
   * Logs action 7 with the user identity as the name and value 1.0 when removed or 2.0 when not.
   * An empty slot still logs, but without a name or value.
   */
  public final void logAccountClick(int position, boolean removed) {
    if (PatchProxy.applyVoidIntBoolean(AccountSwitchPresenter.class, "14", this, position, removed)) {
      return;
    }

    ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
    ClientContent.ContentPackage content = new ClientContent.ContentPackage();
    element.action = 7;
    AccountItem item = CollectionUtils.get(this.accounts, position);
    if (item != null) {
      element.name = StringUtils.toIdentity(item.mUserId);
      double value;
      if (removed) {
        value = 1.0D;
      } else {
        value = 2.0D;
      }

      element.value = value;
    }

    EventLogger.logElementEvent(1, element, content);
  }

  /**
   * The status goes into a LogItemB, with one element code when byUserId is true and another
   * otherwise. The identity comes from userId when byUserId is true, otherwise from the slot's
   * entry, and errorCode goes into the result package.
   */
  public final void logResultEvent(int status, int position, boolean byUserId, String userId,
      int errorCode) {
    // With five parameters, the guard checks isSupport first and then passes them boxed in an
    // array.
    if (PatchProxy.isSupport(AccountSwitchPresenter.class) && PatchProxy
        .applyVoid(new Object[] { status, position, byUserId, userId, errorCode }, this,
            AccountSwitchPresenter.class, "16")) {
      return;
    }

    ClientEvent.UrlPackage package_ = new ClientEvent.UrlPackage();
    package_.page = 30151;
    LogItemB item;
    if (byUserId) {
      item = LogItemB.create(status, 30805);
    } else {
      item = LogItemB.create(status, 30806);
    }

    ClientContent.ContentPackage cp = new ClientContent.ContentPackage();
    ClientContent.UserPackage up = new ClientContent.UserPackage();
    if (byUserId) {
      up.identity = StringUtils.toIdentity(userId);
    } else if (CollectionUtils.get(this.accounts, position) != null) {
      up.identity = StringUtils.toIdentity(CollectionUtils.get(this.accounts, position).mUserId);
    }

    cp.userPackage = up;
    ClientEvent.ResultPackage rp = new ClientEvent.ResultPackage();
    rp.code = errorCode;

    item.setContentPackage(cp);
    item.setUrlPackage(package_);
    item.setResultPackage(rp);
    EventLogger.logItemEvent(item);
  }

  /**
   * 上报当前已保存的账号列表
   */
  private void logExposureEvent(List<AccountItem> accounts) {

    if (PatchProxy.applyVoidOneRefs(accounts, this, AccountSwitchPresenter.class, "17")) {
      return;
    }

    // A null or empty list logs nothing.
    if (CollectionUtils.isEmpty(accounts)) {
      return;
    }

    ClientEvent.UrlPackage page = new ClientEvent.UrlPackage();
    page.page = 30151;

    ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
    ClientContent.ContentPackage con = new ClientContent.ContentPackage();
    ClientContent.BatchUserPackage identity = new ClientContent.BatchUserPackage();

    element.action = 30804;

    identity.userPackage = new ClientContent.UserPackage[accounts.size()];
    int i = 0;
    for (AccountItem account : accounts) {
      ClientContent.UserPackage user = new ClientContent.UserPackage();
      user.identity = StringUtils.toIdentity(account.mUserId);
      // The index is 1-based: the first account gets index 1 and is stored at array slot 0.
      user.index = ++i;
      identity.userPackage[i - 1] = user;
    }
    con.batchUserPackage = identity;

    EventLogger.logEvent(page, 3, element, con);
  }
}
