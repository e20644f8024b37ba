/*
 * One operation entry from a diff package, filled by Gson from JSON keys of the same names. Before
 * the handler acts on an entry, validate checks that the fields its operation type needs are
 * present.
 */
package com.kwai.yoda.offline.v2diff;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description: 补丁文件中操作
 */
public final class DiffOperation {

  @NotNull
  @SerializedName("operation")
  public OperationType operation;

  @Nullable
  @SerializedName("oldFile")
  public String oldFile;

  @Nullable
  @SerializedName("newFile")
  public String newFile;

  @Nullable
  @SerializedName("patchedFile")
  public String patchedFile;

  @Nullable
  @SerializedName("md5")
  public String md5;

  /**
   * Throws a plain Exception naming the first missing field. ADD needs patchedFile, newFile and
   * md5; PATCH needs those plus oldFile; MOVE needs oldFile, newFile and md5; REMOVE needs only
   * oldFile. For example, a MOVE with both newFile and md5 null fails at the newFile check.
   */
  public final void validate() throws Exception {
    // When PatchProxy reports that it handled the call, no checks run.
    if (PatchProxy.applyVoid(this, DiffOperation.class, "1")) {
      return;
    }
    // If Gson left operation null because the key was absent, the switch throws
    // NullPointerException instead of reaching default.
    switch (this.operation) {
      case ADD: {
        if (this.patchedFile == null) {
          throw new Exception("Add but there is no patchedFile");
        }

        if (this.newFile == null) {
          throw new Exception("Add but there is no newFile");
        }

        if (this.md5 == null) {
          throw new Exception("Add but there is no md5");
        }

        return;
      }
      case PATCH: {
        if (this.patchedFile == null) {
          throw new Exception("Patch but there is no patchedFile");
        }

        if (this.oldFile == null) {
          throw new Exception("Patch but there is no oldFile");
        }

        if (this.newFile == null) {
          throw new Exception("Patch but there is no newFile");
        }

        if (this.md5 == null) {
          throw new Exception("Patch but there is no md5");
        }

        return;
      }
      case MOVE: {
        if (this.oldFile == null) {
          throw new Exception("Move but there is no oldFile");
        }

        if (this.newFile == null) {
          throw new Exception("Move but there is no newFile");
        }

        if (this.md5 == null) {
          throw new Exception("Move but there is no md5");
        }

        return;
      }
      case REMOVE: {
        if (this.oldFile == null) {
          throw new Exception("Remove but there is no oldFile");
        }

        return;
      }
      // Reached for any OperationType constant other than the four handled above.
      default:
        throw new Exception("Invalid operation type: " + this.operation);
    }
  }
}
