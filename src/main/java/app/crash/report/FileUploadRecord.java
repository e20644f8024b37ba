/*
 * Serializable record of one crash-file upload outcome: log UUID, status, error code, detail
 * message and type, read through getters. A mask constructor lets callers omit arguments, and the
 * no-argument constructor yields all defaults. UploadEventReporter builds these and encodes them
 * with Gson.
 */
package app.crash.report;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadRecord implements Serializable {

  @NotNull
  public static final Companion Companion = new Companion(null);

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  public static final long serialVersionUID = -4700804327618193612L;

  @NotNull
  public final String logUUID;

  public final int status;

  public final int error;

  @NotNull
  public final String detailMessage;

  public final int type;

  @NotNull
  public final String getDetailMessage() {
    return this.detailMessage;
  }

  public final int getError() {
    return this.error;
  }

  @NotNull
  public final String getLogUUID() {
    return this.logUUID;
  }

  public final int getStatus() {
    return this.status;
  }

  public final int getType() {
    return this.type;
  }

  public FileUploadRecord(@NotNull String logUUID, int status, int error, @NotNull String detailMessage, int type) {
    Intrinsics.checkNotNullParameter(logUUID, "logUUID");
    Intrinsics.checkNotNullParameter(detailMessage, "detailMessage");
    this.logUUID = logUUID;
    this.status = status;
    this.error = error;
    this.detailMessage = detailMessage;
    this.type = type;
  }

  // Each set bit of mask replaces the matching argument with its default value
  public FileUploadRecord(String logUUID, int status, int error, String detailMessage, int type, int mask,
                          DefaultConstructorMarker marker) {
    // Bits map in order 1 logUUID, 2 status, 4 error, 8 detailMessage, 0x10 type; for example mask
    // 0x10 keeps the first four arguments and sets type to 1.
    this((mask & 1) != 0 ? "" : logUUID, (mask & 2) != 0 ? 0 : status, (mask & 4) == 0 ? error : 0,
        (mask & 8) == 0 ? detailMessage : "", (mask & 0x10) != 0 ? 1 : type);
  }

  public FileUploadRecord() {
    // Mask 31 is 0b11111, so every field takes its default ("", 0, 0, "", 1), and the null
    // arguments are never read.
    this(null, 0, 0, null, 0, 31, null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

}
