/*
 * Sends the startup request and tracks its progress in startupState. startup gathers identifiers
 * (only when compliance allows), session data, build data and timing params, then chains RxJava
 * stages. The chain maps the response, switches to the single-thread scheduler, maps through
 * KrnPerfMonitor, adds the user id and delivers the result to StartupTasks.configRegistry. The
 * package's consumer classes move startupState from NONE to START, SECONDSTAGE or FAILED and post
 * a matching StartupEvent.
 */
package app.startup;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Base64;

import app.data.gson.GsonConfig;

import app.network2.DataEncryptor;

import appcontext.AppContextHolder;

import cloud.CloudApi;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.utility.SystemUtil;

import util.CollectionUtils;
import util.FileChecksum;
import util.text2.StringUtils;

import compliance.SystemCompliance;

import configdiff.DiffInfoProvider;

import diffinfo.DiffInfo;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import plugin3.ServiceLocator;

import rxutil.ConsumerWrapper;
import response.ResponseMapper;

import supplier.ValueSupplier;

public class StartupManager {
  static final int STATUS_NONE = 0;
  static final int STATUS_START = 1;
  static final int STATUS_SECONDSTAGE = 2;
  static final int STATUS_FAILED = 3;
  public static final Random random = new Random();
  /**
   * Written from the pipeline's threads and read elsewhere; volatile makes each write visible to
   * other threads without locking.
   */
  public static volatile int startupState = STATUS_NONE;
  /**
   * Backed by a single thread, so every stage after observeOn in startup runs in order on that
   * thread.
   */
  public static Scheduler scheduler = Schedulers.from(AsyncExecutor.createSingleExecutor("SystemStartUp"));

  public static class StartupEvent { public int state; public StartupEvent(int state) { if (PatchProxy.applyVoidInt(StartupEvent.class, "1", this, state)) { return; } this.state = state; } }

  @SuppressLint("CheckResult")
  public static void startup(RequestTiming timing) {
    if (PatchProxy.applyVoidOneRefs(timing, null, StartupManager.class, "1")) {
      return;
    }
    // These stay null unless compliance allows. Retrofit skips null @Field values, so the request
    // then carries no muid, imeis or oaid field.
    String muid = null;
    String imeis = null;
    String oaid = null;
    if (SystemCompliance.isAllowed()) {
      muid = FileChecksum.md5(StringUtils.toSafeString(SystemUtil.getDeviceIdentifier(AppContextHolder.getApplication())));
      oaid = StringUtils.toNonNullString(CloudApi.getOaid());
      imeis = getEncryptedImeis(AppContextHolder.getApplication());
    }
    // Read before the request, so the id added to the response belongs to the user who started it,
    // even if the account changes while the call runs.
    String userId = QCurrentUser.ME.getId();
    DiffInfoProvider krnPMonitor = new KrnPerfMonitor();
    // krnPMonitor feeds diffInfo and ts into the request and later maps the response. doOnNext
    // samples success before configRegistry receives the item. doAfterNext marks SECONDSTAGE only
    // after the registry has consumed it. doOnError logs the failure before StartupErrorConsumer
    // handles it.
    DiffInfo krnPerfModel = krnPMonitor.createDiffInfo();
    ((StartupApi) ServiceLocator.get(1499386680)).getStartupInfo(
        AppContextHolder.extId,
        AppContextHolder.ORIGIN_CHANNEL,
        ((LogManager) ServiceLocator.get(1261527171)).getSessionId(),
        muid,
        imeis,
        oaid,
        AppContextHolder.buildType,
        krnPerfModel.getInfo(),
        krnPerfModel.getTimestamp(),
        buildTimingParams(timing),
        timing
    ).map(new ResponseMapper<>()).observeOn(scheduler).map(krnPMonitor).doOnSubscribe(StartupBeginConsumer.INSTANCE).map(new UserIdInjector(userId)).doOnNext(ConsumerWrapper.wrap(StartupSuccessSampler.INSTANCE)).doAfterNext(StartupSecondStageConsumer.INSTANCE).doOnError(ConsumerWrapper.wrap(StartupFailureConsumer.INSTANCE)).subscribe(StartupTasks.configRegistry, StartupErrorConsumer.INSTANCE, StartupCompleteRunnable.INSTANCE);
  }

  private static String getEncryptedImeis(final Application application) {
    Object imeiList = PatchProxy.applyOneRefs(application, null, StartupManager.class, "2");
    // Any value other than PatchProxyResult.class replaces the whole computation and is returned
    // as the string.
    if (imeiList != PatchProxyResult.class) {
      return (String) imeiList;
    }
    try {
      List<String> imeis = SystemUtil.getImeiList(application);
      // An empty list, or an exception in any step below, yields null, so the imeis field is left
      // out of the request.
      if (!CollectionUtils.isEmpty(imeis)) {
        byte[] plainData = GsonConfig.GSON.toJson(imeis).getBytes();
        byte[] encryptData = DataEncryptor.INSTANCE.encrypt(plainData);
        return Base64.encodeToString(encryptData, Base64.DEFAULT);
      }
    }
    catch (final Throwable t) {
      // imeis are optional, send none
    }
    return null;
  }

  // Collects the extra request fields; suppliers that yield null are skipped.
  @SuppressWarnings("unchecked")
  private static Map<String, Object> buildTimingParams(RequestTiming timing) {
    Map<String, ValueSupplier<Object>> paramSuppliers = CrashFileType.paramSuppliers;
    Object result = PatchProxy.applyOneRefs(timing, null, CrashFileType.class, "3");
    if (result != PatchProxyResult.class) {
      return (Map<String, Object>) result;
    }
    HashMap<String, Object> params = new HashMap<>();
    for (Map.Entry<String, ValueSupplier<Object>> entry : paramSuppliers.entrySet()) {
      Object value;
      if (entry.getValue() instanceof CrashFileType.TimingSupplier) {
        value = ((CrashFileType.TimingSupplier) entry.getValue()).get(timing);
      } else {
        value = entry.getValue().get();
      }
      // Retrofit's @FieldMap throws on null values, so dropping them here keeps one empty supplier
      // from failing the whole startup request.
      if (value != null) {
        params.put(entry.getKey(), value);
      }
    }
    return params;
  }
}
