/*
 * Shows the alias-editing input dialog and saves the result. showAliasDialog prepares one element
 * package that the popup, cancel and confirm listeners all share and log with. The confirm
 * listener calls saveAlias, which posts to the remote API; success goes to AliasSaveConsumer, and
 * failure hides the keyboard and logs the error. AliasCallback lets callers react to confirm,
 * cancel and a finished save.
 */
package app.relation.alias;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.base2.JsonBuilder;
import app.popup.dialog.InputConfirmListener;
import app.popup.dialog.PopupDialogHelper;

import app.popup.dialog.PopupDialog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import activityutil.ContextActivityFinder;

import error.ErrorLogConsumer;

import listener.PopupCloseListener;

import logging7.KsLogger;

import plugin3.ServiceLocator;

import im.remote.RemoteApi;

import report.ErrorReporter;

import response.ResponseMapper;

import response.BindClickResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class RelationAliasModifyUtil {

    public static void showAliasDialog(final Context context, final User user,
                                       String tips, String hint,
                                       final ClientContent.ContentPackage contentPackage, final AliasCallback callback) {


        // One element package instance is passed to every listener, and each one rewrites its
        // params before logging.
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.name = "confirm";
        elementPackage.action = 828;
        elementPackage.action2 = "SET_NICKNAME_POPUP";
        presentContent(context, user, tips, hint, contentPackage, elementPackage, callback);
    }

    private static void presentContent(Context context, User user,
                                       String tips, String hint,
                                       ClientContent.ContentPackage contentPackage,
                                       ClientEvent.ElementPackage elementPackage,
                                       AliasCallback callback) {
        // The activity state is logged before the check below, so skipped dialogs still leave a
        // trace; when no activity is found, the extra info map is empty.
        Activity activity = ContextActivityFinder.findActivity(context);
        HashMap<String,String> extraInfo = new HashMap<>(3);
        if (activity != null) {
            extraInfo.put("activity", activity.getClass().getSimpleName());
            extraInfo.put("isFinishing", activity.isFinishing()+"");
        }
        KsLogger.warn("buildSetAliasDialog : ",extraInfo,"RelationAliasModifyUtil");

        // A dialog cannot be shown without a live activity, so in that case the call silently
        // returns and no callback fires.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setDialogOption(KwaiDialogOption.INPUT);
        builder.setTitleResId(2131772909);
        builder.setContent(tips);
        builder.setPositiveTextResId(2131769793);
        builder.setNegativeTextResId(R.string.cancel);
        builder.setNegativeListener(new CancelClickListener(elementPackage, user, contentPackage, callback));
        InputConfirmListener listener = new ConfirmClickListener(callback, user, elementPackage, contentPackage);
        // The plain positive listener is cleared and the input listener is set, so confirm
        // delivers the typed text to ConfirmClickListener.
        builder.positiveListener = null;
        builder.inputListener = listener;
        builder.setPopupListener(new AliasPopupListener(elementPackage, user, contentPackage, hint, context));
        // Back presses do not close the dialog, but a touch outside does.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(true);
        builder.setCloseListener(new PopupCloseListener());

        PopupDialogHelper.show(builder, 2131558608);
    }

    /**
     * The result has the fields is_follow, set_user_id and click_area; for example, a followed
     * user with id "42" and click area "cancel" gives TRUE, 42 and cancel.
     */
    public static String buildParams(User user, String clickArea) {
        JsonBuilder json = JsonBuilder.create();
        json.putString("is_follow", (user.isFollowingOrFollowRequesting() ? "TRUE" : "FALSE"));
        json.putString("set_user_id", user.getId());
        json.putString("click_area", clickArea);

        return json.toJsonString();
    }

    // 弹窗曝光时使用，不带 click_area
    public static String buildParams(User user) {
        JsonBuilder json = JsonBuilder.create();
        json.putString("is_follow", (user.isFollowingOrFollowRequesting() ? "TRUE" : "FALSE"));
        json.putString("set_user_id", user.getId());

        return json.toJsonString();
    }

    /**
     * The source value is passed unchanged to the remote call. On success, AliasSaveConsumer
     * updates local state and calls onSaved; on failure, onSaved is never called.
     */
    public static void saveAlias(User user, final String alias, final AliasCallback callback,
                                 final WeakReference<View> v, int source) {
        ((RemoteApi) ServiceLocator.get(-312968496))
                .setAlias(user.mId, alias, source)
                .map(new ResponseMapper<BindClickResult>())
                .subscribe(new AliasSaveConsumer(user, alias, callback),
                        new ErrorLogConsumer() {
                            @Override
                            public void accept(Throwable throwable)
                                    throws Exception {
                                // By the time an error arrives, the view may have been collected
                                // or the dialog gone, so the keyboard is only hidden while the
                                // reference still holds a view.
                                if (v != null && v.get() != null) {
                                    closeKeyboard(v.get());
                                }
                                // The base consumer still handles the throwable after the keyboard
                                // is hidden.
                                super.accept(throwable);
                            }
                        });
    }

    private static void closeKeyboard(View view) {
        // Failures from the system service lookup or the hide call are reported rather than
        // thrown, so an error path cannot crash the caller.
        try {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            ErrorReporter.get().report("RelationAliasModifyUtil", e);
        }
    }

    /**
     * Implementers must provide onSaved; onConfirm and onCancel default to doing nothing.
     */
    public interface AliasCallback {

        default void onConfirm(User user) {}

        default void onCancel(User user) {}

        void onSaved(User user);
    }
}
