package login.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.kwai.feature.api.social.login.model.AuthSource;
import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPreInfo;

import androidx.annotation.NonNull;

import loginmodel.LoginHelperConfig;
import loginparams.LoginParams;

import io.reactivex.Observable;

import popup.PopupBuilder;

import plugin3.Service2;

import activityresult.ActivityResultListener;
import loginhelper.LoginHelper;

import upload.progress.ProgressCallback;

import java.util.Map;

/**
 * 登录的接口
 */
public interface LoginService extends Service2 {

    /**
     * 启动 login 界面
     *
     * @param activity 当前activity
     * @param requestCode 请求code,在回调中使用
     * @param delegate 回调
     */
    void startLogin(GifshowActivity activity, int requestCode, ActivityResultListener delegate);

    /**
     * 启动 login 界面
     *
     * @param context 当前上下文
     * @param requestCode 请求code,在回调中使用
     * @param loginParams 登录参数
     * @param delegate 回调
     */
    void startLoginWithSource(Context context, int requestCode, LoginParams loginParams, ActivityResultListener delegate);

    /**
     * 展示登录对话框
     */
    void showLoginDialog(FragmentActivity fragment, ProgressCallback callback);

    /**
     * 启动手机号登录
     *
     * @param context 当前上下文
     * @param requestCode 请求code,在回调中使用
     * @param loginParams 登录参数
     * @param delegate 回调
     */
    void startPhoneLogin(Context context, int requestCode, LoginParams loginParams, ActivityResultListener delegate);

    /**
     * 构建登录意图（页面意图）
     *
     * @return 构建的意图
     * @see #startLogin
     */
    Observable<Intent> buildLoginIntent(FragmentActivity sourceFragment, String sourcePage, String phoneNumber, String registReason, boolean showBackButton, String defaultAction, int requestCode, boolean origin3rdPartyRegister, boolean notJumpHomeActivity, boolean hideOAuthEntry, boolean isPhoneExitLogin);

    /**
     * 预加载 login 界面
     *
     * @param context 当前上下文
     */
    void preloadLogin(Context context);

    /**
     * 启动 认证登录 界面
     *
     * @param activity 当前activity
     * @param url 链接
     * @param requestCode 请求code,在回调中使用
     * @param action 当前行为
     * @param delegate 回调
     */
    void startAuthLogin(Context activity, String url, int requestCode, String action, ActivityResultListener delegate);

    /**
     * 创建登陆对象
     *
     * @param activity 当前activity
     * @return 构建后的helper
     */
    LoginHelper createLoginHelper(Context activity, LoginHelperConfig builder);

    /**
     * 启动Social登录
     *
     * @param activity 当前activity
     * @param socialResponse 返回的数据
     * @param requestCode 请求code,在回调中使用
     * @param delegate 回调
     */
    void startSocialLogin(GifshowActivity activity, String socialResponse, int requestCode, ActivityResultListener delegate);

    /**
     * 创建绑定登陆器
     *
     * @param activity 当前activity
     * @return 构建后的helper
     */
    LoginHelper createBindHelper(Context activity, LoginHelperConfig builder);

    /**
     * 开始注册
     *
     * @param activity 当前activity
     * @param delegate 回调
     */
    void startRegister(Context activity, ActivityResultListener delegate);

    /**
     * 创建一个从feed中登录的登陆器
     *
     * @param activity 当前activity
     * @param action 行为
     * @param type high level type
     * @param secondaryType second level type
     * @param photo photo
     * @param user 当前用户
     * @param qPreInfo 预留信息
     * @param delegate 回调
     * @return 构建后的Helper
     */
    @Deprecated
    LoginHelper createFeedLogin(Context activity, String action, String type, int secondaryType, String msg, BaseFeed photo, User user, QPreInfo qPreInfo, ActivityResultListener delegate);

    /**
     * 开始绑定手机号码
     * @param context 当前上下文
     * @param bindPhoneParams 绑定参数
     * @param callerContext 调用者上下文
     * @param action 当前行为
     * @param delegate 回调
     */
    void startBindPhone(Context context, @NonNull BindPhoneParams bindPhoneParams, Map<String, String> callerContext, String action, ActivityResultListener delegate);

    /**
     * 启动账户切换凭证
     *
     * @param activity 当前activity
     * @param delegate 回调
     */
    void startAccountSwitch(GifshowActivity activity, ActivityResultListener delegate);

    /**
     * 请请求Auth信息
     * @param fragment 当前fragment
     * @param counter 当前计数
     * @param loginResume 登录
     * @param loginParams 登录参数
     * @param loginStateListener 登录状态监听
     */
    Observable<PopupBuilder> requestAuthInfo(@NonNull FragmentActivity fragment, int counter, boolean loginResume, LoginParams loginParams, LoginStateListener loginStateListener);

    /**
     * 开始授权
     * @param activity 当前activity
     * @param callback 回调
     * @param loginTip 登录提示
     * @param action 当前行为
     * @param msg 消息
     * @param message 消息
     * @param authType 授权类型
     * @param authSource 授权来源
     * @param delegate 回调
     */
    void startAuthorize(GifshowActivity activity, String callback, String loginTip, String action, String msg, String message, int authType, AuthSource authSource, ActivityResultListener delegate);
}
