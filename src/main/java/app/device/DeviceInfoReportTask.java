/*
 * Builds a protobuf snapshot of device state, then compresses, encrypts and Base64-encodes it into
 * the collector's encodedRecoExtInfo field. The snapshot holds screen size, battery, brightness,
 * density and channel, and, after privacy consent, identifiers and storage and memory sizes. It
 * runs as a Runnable, so the collector and context given to the constructor are read on whichever
 * thread executes it. A failed screen-size lookup and an IllegalArgumentException during encoding
 * are both swallowed, leaving width, height or the earlier encoded value unchanged.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientExtInfo;
import com.kwai.component.misc.collector.RecoInfoCollector;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.velbeno.utility.SystemUtil;

import dynamicpkg.DynamicPkgInfoProvider;

import java.util.Objects;

import com.google.common.collect.Iterables;

import display.scale.DensityResources;

import util.ElapsedTimeTask;
import util.FileChecksum;
import util.IntentExtras;
import util.text2.StringUtils;
import util.ViewUtils;

import cloud.CloudApi;

import compliance.SystemCompliance;

import appcontext.AppContextHolder;

import app.network2.DataEncryptor;

public final class DeviceInfoReportTask implements Runnable {
  public final RecoInfoCollector collector;
  public final Context context;

  @Override
  public final void run() {
    RecoInfoCollector localCollector = collector;
    Context context = this.context;
    // Fails fast with a NullPointerException before any device queries when no collector was
    // supplied.
    Objects.requireNonNull(localCollector);
    ClientExtInfo.RecoExtInfo recoExtInfo = new ClientExtInfo.RecoExtInfo();
    recoExtInfo.oaid = StringUtils.emptyIfNull(CloudApi.getOaid());
    // Any failure while reading screen size is ignored, so width and height keep their protobuf
    // defaults and the rest of the report still proceeds.
    try {
      recoExtInfo.width = ViewUtils.getScreenWidth(context);
      recoExtInfo.height = ViewUtils.getScreenHeight(context);
    } catch (Throwable t) {
    }
    recoExtInfo.dynamicPkgInfo = StringUtils.emptyIfNull(DynamicPkgInfoProvider.Holder.sInfo);
    recoExtInfo.originChannel = AppContextHolder.ORIGIN_CHANNEL;
    String processName = SystemUtil.sProcessName;
    recoExtInfo.deviceStatBattery = getBatteryPercent(context);
    // Rescales the 0–255 brightness to 0–100 with integer math: 128 * 100 / 255 = 12800 / 255 =
    // 50.
    recoExtInfo.deviceStatBrightness = SystemUtil.getScreenBrightness(context) * 100 / 255;
    recoExtInfo.deviceStatDensityDpi = DensityResources.getDisplayMetricsCompat(
        context.getResources()).densityDpi;
    // Identifiers, disk and memory sizes are gathered only after privacy consent; without it the
    // code jumps straight to encoding the basic fields.
    if (SystemCompliance.isPrivacyAgreed()) {
      localCollector.checkImeiState();
      // hasImei records whether any IMEI was found, and an empty array is replaced with null so
      // the field is left unset rather than sent empty.
      if (!localCollector.isImeiDisabled()) {
        recoExtInfo.imei = Iterables.toArray(SystemUtil.getImeiList(context), String.class);
        localCollector.hasImei = recoExtInfo.imei.length > 0;
        if (recoExtInfo.imei.length == 0) {
          recoExtInfo.imei = null;
        }
      }
      // muid is the MD5 checksum of the normalized Android ID, with null turned into an empty
      // string.
      recoExtInfo.muid = StringUtils.emptyIfNull(FileChecksum.md5(StringUtils.normalize(SystemUtil.getAndroidId(context))));
      recoExtInfo.mac = StringUtils.emptyIfNull(SystemUtil.getMacAddress(context, SystemCompliance.isPrivacyAgreed()));
      // sizes are reported in megabytes
      recoExtInfo.deviceStatDiskAll = (int) (SystemUtil.getTotalDiskSpace() >> 20);
      recoExtInfo.deviceStatDiskFree = (int) (SystemUtil.getFreeDiskSpace() >> 20);
      recoExtInfo.deviceStatMemory = (int) (SystemUtil.getTotalMemory() >> 20);
      // without app info nothing is encoded
      if (recoExtInfo.app == null) {
        // Returning here skips encoding, so encodedRecoExtInfo keeps whatever value it held
        // before.
        return;
      }
    }
    try {
      // Serializes to bytes and compresses before encrypting, because encrypted output barely
      // compresses; NO_WRAP keeps the Base64 text on one line.
      byte[] sign = ElapsedTimeTask.compress(MessageNano.toByteArray(recoExtInfo));
      localCollector.encodedRecoExtInfo = Base64.encodeToString(DataEncryptor.INSTANCE.encrypt(sign), Base64.NO_WRAP);
    } catch (IllegalArgumentException ex) {
    }
  }

  /**
   * Reads the level and scale extras from the Intent returned for ACTION_BATTERY_CHANGED and
   * returns 0 when that Intent is missing or either value is not positive. Otherwise it caps the
   * ratio at 1, so level 45 with scale 100 gives 45, and the result stays within 0 to 100.
   */
  private int getBatteryPercent(Context context) {
    Intent intent = UniversalReceiver.e(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    int level = -1;
    if (intent != null) {
      level = IntentExtras.getIntExtra(intent, "level", -1);
    }
    int scale = -1;
    if (intent != null) {
      scale = IntentExtras.getIntExtra(intent, "scale", -1);
    }
    if (scale <= 0 || level <= 0) {
      return 0;
    }
    float percent = (float) level / scale;
    if (percent > 1.0F) {
      percent = 1.0F;
    }
    return (int) (percent * 100);
  }

  public DeviceInfoReportTask(RecoInfoCollector localCollector, Context context) {
    this.collector = localCollector;
    this.context = context;
  }
}
