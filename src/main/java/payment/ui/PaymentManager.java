/*
 * Keeps one app-wide view of the user's wallet and payment config and talks to the pay API for
 * both. Wallet responses from fetchConfig and queryOrder pass through successConsumer into
 * setResponse. setResponse keeps only the newest version, copies its balances into fields and
 * SharedPreferences, and pushes clones to registered WalletListeners on the main thread. Order ids
 * whose confirmation may not have finished are kept as a string set in preferences; at
 * construction loadPreferences reads them and retryPendingOrders re-queries each one. Almost every
 * method first asks PatchProxy whether it handled the call, and if so returns that result or
 * returns early instead of running its own body.
 */
package payment.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import appcontext.AppContextHolder;
import androidx.annotation.NonNull;
import app.log.EventLogger;
import app.logevent.LogEventBuilder;
import app.network2.NetworkErrors;
import app.pay.api.PayApi;
import app.paybridge.BridgeInfo;
import app.paybridge.ElapsedTimeTask;
import recharge.PaymentProviderLogger;
import app.payment4.AuthResult;
import app.preferences.PreferenceFactory;
import prefs.EditorCommitter;
import io.reactivex.Observable;
import response.ResponseMapper;
import app.rx.Consumer2;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;
import toast.ToastUtils;
import app.wallet.WalletListener;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.network.sntp.SntpManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.gifshow.model.response.WalletResponse;
import com.velbeno.plugin.payment.activity.PaymentLifecycleWatcher;
import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Several interface getters below return a field whose name differs from the getter, so check the
 * returned field rather than trusting the method name.
 */
public class PaymentManager implements app.payment4.PaymentManager {
    // Error codes after which a pending order is not retried again
    public static final List<Integer> NO_RETRY_ERROR_CODES = Arrays.asList(801, 815);
    /**
     * Coin balance, read from the preference key kwai_coin at startup and replaced by setResponse
     * or setCacheTime; getCacheTime returns it.
     */
    public long kwaiCoin;
    /**
     * Only read from preferences in loadPreferences; nothing in this class writes it afterwards.
     */
    public long minWithdrawFen;
    /**
     * A HashSet, so adding the same listener twice keeps a single entry and it is notified once
     * per update.
     */
    public Set<WalletListener> listeners;
    public List<PaymentConfigResponse.PayProvider> payProviders;
    public PaymentRepository repository;
    /**
     * Each entry has the form orderId,providerName; every change is written back to the preference
     * key retryOrderIds at once so pending orders survive a restart.
     */
    public Set<String> retryOrderIds;
    /**
     * Defaults to 0.05 when the key is absent, but stays at the field default 0 if reading the
     * stored value throws.
     */
    public float yellowToMoneyRate;
    public long withdrawAmount;
    public long yellowDiamond;
    public PaymentConfigResponse paymentConfig;
    public String extra;
    public boolean hasRechargeActivity;
    public String hint;
    /**
     * Bound to the main looper; notifyListeners uses it to move listener callbacks off background
     * threads.
     */
    public Handler mainHandler;
    public List<Object> products;
    public List<Object> history;
    public boolean closeWithdrawMode;
    public boolean closePaymentMode;
    public boolean ready;
    public String title;
    public String traceId;
    public WalletResponse walletResponse;
    public PaymentLifecycleWatcher lifecycleWatcher;
    public Consumer2<WalletResponse> successConsumer;
    public Consumer2<Throwable> errorConsumer;
    public SharedPreferences preferences;
    /**
     * Guards the one-time setup block in the constructor so preferences are loaded and the
     * lifecycle watcher registered at most once per instance.
     */
    public boolean initialized;

    /**
     * INSTANCE is built the first time SingletonHolder is touched, and the JVM runs that class
     * initialisation once, so all callers of INSTANCE share one manager.
     */
    public static class SingletonHolder {
        public static final PaymentManager INSTANCE = new PaymentManager();
    }

    /**
     * If PatchProxy handles construction, no field is initialised and every collection stays null.
     * Otherwise fields are set before the synchronized block because loadPreferences and
     * retryPendingOrders read preferences, retryOrderIds and repository.
     */
    public PaymentManager() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "1")) {
            return;
        }
        // Starts true, so isEnabled reports true until the first wallet response replaces it with
        // mHasDeposited.
        this.closePaymentMode = true;
        this.listeners = new HashSet<>();
        this.lifecycleWatcher = new PaymentLifecycleWatcher();
        // Attached with doOnNext by fetchConfig and queryOrder, so every wallet response they emit
        // reaches setResponse before downstream subscribers see it.
        this.successConsumer = new Consumer2<WalletResponse>() {
            @Override
            public void accept(WalletResponse walletResponse) throws Exception {
                if (!PatchProxy.applyVoidOneRefs(walletResponse, this, getClass(), "1")) {
                    PaymentManager.this.setResponse(walletResponse);
                }
            }
        };
        // Exposed through getErrorConsumer for callers to attach to their own requests. It reacts
        // to clock skew and to two specific server error codes, and ignores every other error.
        this.errorConsumer = new Consumer2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                    PaymentManager manager = PaymentManager.this;
                    // The outer check is keyed to the anonymous class, this one to PaymentManager
                    // itself; the body runs only if neither is handled by PatchProxy.
                    if (!PatchProxy.applyVoidOneRefs(throwable, manager, PaymentManager.class, "24")) {
                        // Device clock is off from server time by more than 12 hours
                        if (((SntpManager) ServiceLocator.get(991918916)).getOffset() != null
                                && ((SntpManager) ServiceLocator.get(991918916)).getOffset() > 43200000L) {
                            // Only a positive offset above the limit triggers the toast; a
                            // negative offset of any size, or a null offset, shows nothing.
                            ToastUtils.show(2131821822, AppContextHolder.context.getString(2131774128));
                        }
                        if (throwable != null && throwable instanceof KwaiException) {
                            int errorCode = ((KwaiException) throwable).mErrorCode;
                            // Code 806 refetches the payment config with default timing, and 803
                            // clears and reloads the repository cache; any other code falls
                            // through with no action.
                            if (errorCode == 806) {
                                manager.recordTiming(RequestTiming.DEFAULT);
                            } else if (errorCode == 803) {
                                manager.reset();
                            }
                        }
                    }
                }
            }
        };
        // Private preferences file named payment; it must exist before loadPreferences and every
        // later commit.
        this.preferences = PreferenceFactory.create(AppContextHolder.context, "payment", Context.MODE_PRIVATE);
        this.repository = new PaymentRepository();
        this.payProviders = new ArrayList<>();
        // Must be assigned before loadPreferences, because on the first run that method leaves
        // this empty set in place instead of reading one.
        this.retryOrderIds = new HashSet<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Locks on this instance and checks initialized, so setup runs once even if this block is
        // reached again.
        synchronized (this) {
            if (!PatchProxy.applyVoid(this, PaymentManager.class, "2") && !this.initialized) {
                this.initialized = true;
                // Loading comes first because retryPendingOrders works on the set that
                // loadPreferences has just filled.
                loadPreferences();
                retryPendingOrders();
                // Registered last; fetchPayConfig later reads lastActivity from this watcher, so
                // it fails if no activity has been recorded yet.
                AppContextHolder.get().getApplication().registerActivityLifecycleCallbacks(this.lifecycleWatcher);
            }
        }
    }

    /**
     * Fills the balance fields from preferences, each defaulting to 0 when its key is absent.
     */
    public final void loadPreferences() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "7")) {
            return;
        }
        this.yellowDiamond = this.preferences.getLong("yellowDiamond", 0L);
        this.kwaiCoin = this.preferences.getLong("kwai_coin", 0L);
        this.withdrawAmount = this.preferences.getLong("amount", 0L);
        this.minWithdrawFen = this.preferences.getLong("minWithdrawFen", 0L);
        try {
            this.yellowToMoneyRate = this.preferences.getFloat("yellow2Money", 0.05f);
        } catch (Exception ignored) {
        }
        // On the first run the flag is false, so the stored retry set is deleted and the flag
        // committed as true. Later runs take the else branch and load the set.
        if (!this.preferences.getBoolean("clearInvalidData", false)) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.remove("retryOrderIds");
            EditorCommitter.commit(editor.putBoolean("clearInvalidData", true));
        } else {
            // The stored set is copied into a new HashSet because the set returned by
            // SharedPreferences must not be modified, and this one is added to and removed from
            // later.
            this.retryOrderIds = new HashSet<>(this.preferences.getStringSet("retryOrderIds", new HashSet<>()));
        }
    }

    /**
     * Re-queries every stored order once. Malformed entries are dropped, successes and no-retry
     * failures are removed, and entries that fail for other reasons stay for the next launch. Any
     * exception thrown while looping is swallowed by the outer catch.
     */
    public final void retryPendingOrders() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "6")) {
            return;
        }
        try {
            Set<String> set = this.retryOrderIds;
            if (set != null && !set.isEmpty()) {
                // Each entry is stored as "orderId,providerName"
                for (String entry : new ArrayList<>(this.retryOrderIds)) {
                    // For example "abc,ALIPAY" gives two parts and is retried. "abc" and "abc,"
                    // both give one part, since split drops trailing empty strings, so both are
                    // removed here.
                    String[] parts = entry.split(",");
                    if (parts.length != 2) {
                        this.retryOrderIds.remove(entry);
                        EditorCommitter.commit(this.preferences.edit().putStringSet("retryOrderIds", this.retryOrderIds));
                    } else {
                        // An entry such as ",WECHAT" splits into two parts but has an empty id, so
                        // it is discarded rather than queried.
                        if (TextUtils.isEmpty(parts[0])) {
                            this.retryOrderIds.remove(entry);
                            EditorCommitter.commit(this.preferences.edit().putStringSet("retryOrderIds", this.retryOrderIds));
                        } else {
                            // Read once per entry and reused by the start, success and error log
                            // events, so all three share a session id.
                            String sessionId = EventLogger.getSessionId();
                            ClientContent.PaymentPackage paymentPackage = new ClientContent.PaymentPackage();
                            paymentPackage.identity = parts[0];
                            // valueOf throws for a name that is not a PayProvider constant; the
                            // outer catch then ends the whole loop, so later entries are not
                            // retried this time.
                            paymentPackage.provider = PaymentProviderLogger.toProviderCode(PaymentConfigResponse.PayProvider.valueOf(parts[1]));
                            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                            contentPackage.paymentPackage = paymentPackage;
                            LogEventBuilder logEvent = LogEventBuilder.create(2, 8);
                            LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
                            logEvent.setSessionId(sessionId);
                            logEvent.setContentPackage(contentPackage);
                            logManager.logEvent(logEvent);
                            PaymentConfigResponse.PayProvider provider = PaymentConfigResponse.PayProvider.valueOf(parts[1]);
                            String orderId = parts[0];
                            // Falls back to queryOrder with retryValue 1, and results are observed
                            // on the main thread, so the callbacks below change retryOrderIds from
                            // there.
                            Object result = PatchProxy.applyTwoRefs(provider, orderId, this, PaymentManager.class, "19");
                            (result != PatchProxyResult.class ? (Observable<WalletResponse>) result : queryOrder(provider, 1, orderId))
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer2<WalletResponse>() {
                                @Override
                                public void accept(WalletResponse walletResponse) throws Exception {
                                    if (!PatchProxy.applyVoidOneRefs(walletResponse, this, getClass(), "1")) {
                                        // A confirmed order is removed and the shrunken set
                                        // persisted, so it is not queried again on the next start.
                                        PaymentManager.this.retryOrderIds.remove(entry);
                                        EditorCommitter.commit(PaymentManager.this.preferences.edit().putStringSet("retryOrderIds", PaymentManager.this.retryOrderIds));
                                        PaymentConfigResponse.PayProvider successProvider = PaymentConfigResponse.PayProvider.valueOf(parts[1]);
                                        String successOrderId = parts[0];
                                        String successSessionId = sessionId;
                                        // Logs a success event carrying the order id, provider
                                        // code and the session id captured before the request.
                                        if (!PatchProxy.applyVoidThreeRefs(successProvider, successOrderId, successSessionId, null, PaymentProviderLogger.class, "1")) {
                                            ClientContent.PaymentPackage successPaymentPackage = new ClientContent.PaymentPackage();
                                            successPaymentPackage.identity = successOrderId;
                                            ClientContent.ContentPackage successContentPackage = new ClientContent.ContentPackage();
                                            successContentPackage.paymentPackage = successPaymentPackage;
                                            successPaymentPackage.provider = PaymentProviderLogger.toProviderCode(successProvider);
                                            LogEventBuilder successEvent = LogEventBuilder.create(7, 8);
                                            LogManager successLogManager = (LogManager) ServiceLocator.get(1261527171);
                                            successEvent.setContentPackage(successContentPackage);
                                            successEvent.setSessionId(successSessionId);
                                            successLogManager.logEvent(successEvent);
                                        }
                                    }
                                }
                            }, new Consumer2<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                                        boolean isKwaiException = throwable instanceof KwaiException;
                                        // Only a KwaiException whose code is in
                                        // NO_RETRY_ERROR_CODES removes the entry. Network errors
                                        // and other exceptions keep it for another attempt on a
                                        // later launch.
                                        if (isKwaiException && !PaymentManager.this.shouldRetry((KwaiException) throwable)) {
                                            PaymentManager.this.retryOrderIds.remove(entry);
                                            EditorCommitter.commit(PaymentManager.this.preferences.edit().putStringSet("retryOrderIds", PaymentManager.this.retryOrderIds));
                                        }
                                        PaymentConfigResponse.PayProvider errorProvider = PaymentConfigResponse.PayProvider.valueOf(parts[1]);
                                        String[] errorParts = parts;
                                        // Stays 0 for non-KwaiException errors unless the
                                        // PatchProxy hook supplies a code.
                                        int errorCode = 0;
                                        String errorOrderId = errorParts[0];
                                        String errorSessionId = sessionId;
                                        if (!PatchProxy.applyVoidFourRefs(errorProvider, errorOrderId, throwable, errorSessionId, null, PaymentProviderLogger.class, "2")) {
                                            ClientContent.ContentPackage errorContentPackage = new ClientContent.ContentPackage();
                                            ClientContent.PaymentPackage errorPaymentPackage = new ClientContent.PaymentPackage();
                                            errorPaymentPackage.identity = errorOrderId;
                                            errorPaymentPackage.provider = PaymentProviderLogger.toProviderCode(errorProvider);
                                            errorContentPackage.paymentPackage = errorPaymentPackage;
                                            ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
                                            Object codeResult = PatchProxy.applyOneRefs(throwable, null, PaymentProviderLogger.class, "3");
                                            if (codeResult != PatchProxyResult.class) {
                                                errorCode = ((Number) codeResult).intValue();
                                            } else if (isKwaiException) {
                                                errorCode = ((KwaiException) throwable).getErrorCode();
                                            }
                                            resultPackage.code = errorCode;
                                            resultPackage.message = NetworkErrors.getErrorMessage(throwable);
                                            resultPackage.domain = 3;
                                            LogEventBuilder errorEvent = LogEventBuilder.create(8, 8);
                                            LogManager errorLogManager = (LogManager) ServiceLocator.get(1261527171);
                                            errorEvent.setContentPackage(errorContentPackage);
                                            errorEvent.setResultPackage(resultPackage);
                                            errorEvent.setSessionId(errorSessionId);
                                            errorLogManager.logEvent(errorEvent);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Records an order to be confirmed on a later launch in the format retryPendingOrders parses.
     * An empty or null orderId is ignored, and a duplicate entry leaves the set unchanged but is
     * committed again.
     */
    public void addRetryOrder(String orderId, PaymentConfigResponse.PayProvider payProvider) {
        if (PatchProxy.applyVoidTwoRefs(orderId, payProvider, this, PaymentManager.class, "8")) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // payProvider must not be null, since name() is called on it; an order id containing a
        // comma would later split into more than two parts and be discarded.
        this.retryOrderIds.add(orderId + "," + payProvider.name());
        EditorCommitter.commit(this.preferences.edit().putStringSet("retryOrderIds", this.retryOrderIds));
    }

    /**
     * Returns false only for codes listed in NO_RETRY_ERROR_CODES; for example 801 gives false and
     * any other code gives true.
     */
    public boolean shouldRetry(KwaiException kwaiException) {
        Object result = PatchProxy.applyOneRefs(kwaiException, this, PaymentManager.class, "21");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return !NO_RETRY_ERROR_CODES.contains(kwaiException.mErrorCode);
    }

    /**
     * Fire-and-forget refetch of the payment config; both the result and any error go to empty
     * consumers, so the only effect is the save done inside fetchPayConfig.
     */
    @Override
    public void recordTiming(RequestTiming requestTiming) {
        if (PatchProxy.applyVoidOneRefs(requestTiming, this, PaymentManager.class, "14")) {
            return;
        }
        fetchPayConfig(requestTiming).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * Asks the server to confirm an order for the given provider. The returned Observable also
     * updates the wallet through successConsumer and hands errors to PaymentErrorHandler with
     * retryValue and orderId.
     */
    public Observable<WalletResponse> queryOrder(PaymentConfigResponse.PayProvider payProvider, int retryValue, String orderId) {
        Object result = PatchProxy.applyObjectIntObject(PaymentManager.class, "20", this, payProvider, retryValue, orderId);
        if (result != PatchProxyResult.class) {
            return (Observable<WalletResponse>) result;
        }
        // Fails fast with an error Observable instead of sending a request without an id.
        if (TextUtils.isEmpty(orderId)) {
            return Observable.error(new Exception("orderId is null"));
        }
        HashMap<String, String> map = new HashMap<>();
        // The server expects the order id under the key ksOrderId for both providers.
        map.put("ksOrderId", orderId);
        Observable<WalletResponse> observableMap = null;
        switch (payProvider) {
            case ALIPAY:
                observableMap = ((PayApi) ServiceLocator.get(-840798238)).confirmAlipay(map).map(new ResponseMapper<>());
                break;
            case WECHAT:
                observableMap = ((PayApi) ServiceLocator.get(-840798238)).confirmWeixin(map).map(new ResponseMapper<>());
                break;
            default:
                break;
        }
        // Side effects are attached with doOnNext and doOnError, so nothing is sent until the
        // caller subscribes.
        return observableMap.doOnNext(this.successConsumer).doOnError(new PaymentErrorHandler(this, retryValue, orderId, payProvider));
    }

    /**
     * Unlike reload, this first clears the repository cache and then reloads it, unless PatchProxy
     * handles the repository step.
     */
    @Override
    public void reset() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "3")) {
            return;
        }
        PaymentRepository paymentRepository = getRepository();
        if (!PatchProxy.applyVoid(paymentRepository, PaymentRepository.class, "2")) {
            paymentRepository.clearCache();
            paymentRepository.reloadCache();
        }
    }

    /**
     * Reloads the repository cache without clearing it first.
     */
    @Override
    public void reload() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "4")) {
            return;
        }
        getRepository().reloadCache();
    }

    /**
     * Delegates to the repository's getEntries for the given key; fetchRepositoryExtras does the
     * same.
     */
    @Override
    public Observable<Map<String, String>> fetchExtras(@NonNull String key) {
        Object result = PatchProxy.applyOneRefs(key, this, PaymentManager.class, "5");
        if (result != PatchProxyResult.class) {
            return (Observable<Map<String, String>>) result;
        }
        return getRepository().getEntries(key);
    }

    public PaymentRepository getRepository() {
        return this.repository;
    }

    public Consumer2<Throwable> getErrorConsumer() {
        return this.errorConsumer;
    }

    /**
     * Returns closePaymentMode: true after construction, then whatever mHasDeposited the latest
     * accepted wallet response carried.
     */
    @Override
    public boolean isEnabled() {
        return this.closePaymentMode;
    }

    @Override
    public boolean isSupported() {
        return this.closeWithdrawMode;
    }

    /**
     * True only while the latest wallet response reported a recharge activity; release sets it
     * back to false.
     */
    @Override
    public boolean isAvailable() {
        return this.hasRechargeActivity;
    }

    /**
     * Returns hint, which holds the recharge activity hint from the latest wallet response; it is
     * null before any response and empty after release.
     */
    @Override
    public String getCurrentOrderId() {
        return this.hint;
    }

    /**
     * Returns the products list itself, not a copy; no method in this class assigns it.
     */
    @Override
    public List<Object> getPendingOrders() {
        return this.products;
    }

    /**
     * Returns a clone so callers cannot change the held response, or null if no wallet response
     * has been accepted yet.
     */
    @Override
    public WalletResponse getResponse() {
        Object result = PatchProxy.apply(this, PaymentManager.class, "27");
        if (result != PatchProxyResult.class) {
            return (WalletResponse) result;
        }
        WalletResponse walletResponse = this.walletResponse;
        if (walletResponse != null) {
            return walletResponse.clone();
        }
        return null;
    }

    /**
     * Returns the yellowDiamond balance, not a time value.
     */
    @Override
    public long getServerTime() {
        return this.yellowDiamond;
    }

    /**
     * Returns the stored withdraw amount, not a timeout.
     */
    @Override
    public long getTimeout() {
        return this.withdrawAmount;
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    /**
     * Returns the kwaiCoin balance, the same value setCacheTime writes.
     */
    @Override
    public long getCacheTime() {
        return this.kwaiCoin;
    }

    /**
     * Returns yellowToMoneyRate as loaded from preferences.
     */
    @Override
    public float getScale() {
        return this.yellowToMoneyRate;
    }

    /**
     * Returns a fresh copy, so callers may change the list without affecting the manager's own
     * providers.
     */
    @Override
    public List<PaymentConfigResponse.PayProvider> getPayProviders() {
        Object result = PatchProxy.apply(this, PaymentManager.class, "30");
        if (result != PatchProxyResult.class) {
            return (List<PaymentConfigResponse.PayProvider>) result;
        }
        return new ArrayList<>(this.payProviders);
    }

    @Override
    public List<Object> getHistory() {
        return this.history;
    }

    /**
     * Zeroes the persisted balances and the wechatBind flag, then the in-memory balances, and
     * clears the repository cache. walletResponse is kept and no listener is notified.
     */
    @Override
    public void refresh() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "32")) {
            return;
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("wechatBind", false);
        editor.putLong("amount", 0L);
        editor.putLong("yellowDiamond", 0L);
        editor.putLong("kwai_coin", 0L);
        EditorCommitter.commit(editor);
        this.yellowDiamond = 0L;
        this.kwaiCoin = 0L;
        this.withdrawAmount = 0L;
        getRepository().clearCache();
    }

    /**
     * True whenever no payment config is held, including after construction and after release.
     */
    @Override
    public boolean isPaying() {
        return this.paymentConfig == null;
    }

    /**
     * Triggers a background wallet fetch whose response reaches setResponse through
     * successConsumer; errors are swallowed by the empty consumer.
     */
    @Override
    public void stop() {
        if (PatchProxy.applyVoid(this, PaymentManager.class, "12")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, PaymentManager.class, "13")) {
            fetchConfig().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }

    /**
     * Sends the source of the last activity seen by lifecycleWatcher with the request; a
     * successful response is mapped and handed to PaymentConfigSaver before it reaches the
     * subscriber.
     */
    @Override
    public Observable<PaymentConfigResponse> fetchPayConfig(RequestTiming requestTiming) {
        Object result = PatchProxy.applyOneRefs(requestTiming, this, PaymentManager.class, "15");
        if (result != PatchProxyResult.class) {
            return (Observable<PaymentConfigResponse>) result;
        }
        return ((PayApi) ServiceLocator.get(-840798238)).fetchPaymentConfig(this.lifecycleWatcher.lastActivity.mSource, requestTiming)
                .map(new ResponseMapper<>()).doOnNext(new PaymentConfigSaver(this));
    }

    /**
     * Fetches the wallet, and each mapped response passes through successConsumer and so updates
     * state and listeners.
     */
    @Override
    public Observable<WalletResponse> fetchConfig() {
        Object result = PatchProxy.apply(this, PaymentManager.class, "11");
        if (result != PatchProxyResult.class) {
            return (Observable<WalletResponse>) result;
        }
        return ((PayApi) ServiceLocator.get(-840798238)).fetchWallet().map(new ResponseMapper<>()).doOnNext(this.successConsumer);
    }

    /**
     * Ignores null, and ignores a response whose mVersion is lower than the held one. For example,
     * held 5 and incoming 4 is dropped, while incoming 5 or 6 replaces it.
     */
    @Override
    public void setResponse(WalletResponse walletResponse) {
        if (PatchProxy.applyVoidOneRefs(walletResponse, this, PaymentManager.class, "25")) {
            return;
        }
        if (walletResponse != null) {
            WalletResponse current = this.walletResponse;
            // Ignore responses older than the one already held
            if (current != null && current.mVersion > walletResponse.mVersion) {
                return;
            }
            this.walletResponse = walletResponse;
            this.hasRechargeActivity = walletResponse.mHasRechargeActivity;
            this.hint = walletResponse.mRechargeActivityHint;
            this.yellowDiamond = walletResponse.mYellowDiamond;
            this.kwaiCoin = walletResponse.mKwaiCoin;
            this.withdrawAmount = walletResponse.mWithdrawAmount;
            // isEnabled reflects this flag, so it changes with each accepted response.
            this.closePaymentMode = walletResponse.mHasDeposited;
            // Only the three balances are persisted; the rate and minimum withdraw values in
            // preferences are left as they are.
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putLong("amount", this.withdrawAmount);
            editor.putLong("yellowDiamond", this.yellowDiamond);
            editor.putLong("kwai_coin", this.kwaiCoin);
            EditorCommitter.commit(editor);
            notifyListeners(walletResponse);
        }
    }

    /**
     * Delivers each listener its own clone on the main thread; a call from another thread re-posts
     * itself to the main thread.
     */
    public void notifyListeners(WalletResponse walletResponse) {
        if (PatchProxy.applyVoidOneRefs(walletResponse, this, PaymentManager.class, "26")) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Iterates over a copy, so a listener may add or remove listeners during onUpdate
            // without disturbing the loop.
            for (Iterator<WalletListener> iterator = new ArrayList<>(this.listeners).iterator(); iterator.hasNext();) {
                WalletListener listener = iterator.next();
                listener.onUpdate(walletResponse.clone());
            }
        } else {
            // The posted runnable calls this method again on the main thread with a clone, which
            // then takes the first branch.
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    PaymentManager.this.notifyListeners(walletResponse.clone());
                }
            });
        }
    }

    /**
     * Inlines the repository lookup: with no cached config it requests one and looks up the key in
     * the result, otherwise it wraps the entries taken from cachedConfig in Observable.just.
     */
    @Override
    public Observable<Map<String, String>> queryStatus(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, PaymentManager.class, "29");
        if (result != PatchProxyResult.class) {
            return (Observable<Map<String, String>>) result;
        }
        PaymentRepository paymentRepository = this.repository;
        Object repositoryResult = PatchProxy.applyOneRefs(key, paymentRepository, PaymentRepository.class, "3");
        return repositoryResult != PatchProxyResult.class
                ? (Observable<Map<String, String>>) repositoryResult
                : !paymentRepository.hasConfig()
                        ? paymentRepository.requestConfig().flatMap(new EntriesLookup(paymentRepository, key))
                        : Observable.just(paymentRepository.extractEntries(paymentRepository.cachedConfig, key));
    }

    /**
     * Same result as fetchExtras but behind a separate PatchProxy key.
     */
    public Observable<Map<String, String>> fetchRepositoryExtras(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, PaymentManager.class, "23");
        if (result != PatchProxyResult.class) {
            return (Observable<Map<String, String>>) result;
        }
        return this.repository.getEntries(key);
    }

    /**
     * Despite the name, this sets the coin balance. It does nothing before the first wallet
     * response, and it changes the held response in place without changing its version before
     * notifying listeners.
     */
    @Override
    public void setCacheTime(long coins) {
        if (PatchProxy.applyVoidLong(PaymentManager.class, "28", this, coins)) {
            return;
        }
        WalletResponse walletResponse = this.walletResponse;
        if (walletResponse == null) {
            return;
        }
        this.kwaiCoin = coins;
        walletResponse.mKwaiCoin = coins;
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong("kwai_coin", this.kwaiCoin);
        EditorCommitter.commit(editor);
        notifyListeners(this.walletResponse);
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    @Override
    public void removeListener(WalletListener walletListener) {
        if (PatchProxy.applyVoidOneRefs(walletListener, this, PaymentManager.class, "10")) {
            return;
        }
        this.listeners.remove(walletListener);
    }

    /**
     * Listeners are held strongly until removeListener is called.
     */
    @Override
    public void addListener(WalletListener walletListener) {
        if (PatchProxy.applyVoidOneRefs(walletListener, this, PaymentManager.class, "9")) {
            return;
        }
        this.listeners.add(walletListener);
    }

    /**
     * An unknown provider name gives a failed AuthResult as a normal item rather than an error.
     */
    @Override
    public Observable<AuthResult> requestAuth(String providerName, GifshowActivity gifshowActivity, String payload) {
        Object result = PatchProxy.applyThreeRefs(providerName, gifshowActivity, payload, this, PaymentManager.class, "34");
        if (result != PatchProxyResult.class) {
            return (Observable<AuthResult>) result;
        }
        ElapsedTimeTask byName = BridgeInfo.findByName(providerName);
        if (byName == null) {
            return Observable.just(AuthResult.fail(null, "no such provider"));
        }
        return byName.requestAuth(gifshowActivity, payload);
    }

    /**
     * An unknown provider gives a status with an empty message; a known provider's payment request
     * is subscribed on the io scheduler.
     */
    @Override
    public Observable<app.payment4.PaymentManager.StatusInfo> requestPayment(String providerName, GifshowActivity gifshowActivity, String payload) {
        Object result = PatchProxy.applyThreeRefs(providerName, gifshowActivity, payload, this, PaymentManager.class, "33");
        if (result != PatchProxyResult.class) {
            return (Observable<app.payment4.PaymentManager.StatusInfo>) result;
        }
        ElapsedTimeTask byName = BridgeInfo.findByName(providerName);
        if (byName == null) {
            return Observable.just(app.payment4.PaymentManager.StatusInfo.ofMessage(""));
        }
        return byName.requestPayment(gifshowActivity, payload).subscribeOn(AppSchedulers.io);
    }

    /**
     * Clears the config and recharge activity state, so isPaying becomes true and
     * getCurrentOrderId returns an empty string.
     */
    @Override
    public void release() {
        this.paymentConfig = null;
        this.hasRechargeActivity = false;
        this.hint = "";
    }
}
