package app.renbetor;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment;
import app.velvara.AppEnvironment2;
import app.common.CommonUtils;
import util.JsonUtils;

/**
 * Entry tag operations called from JS. Each operation returns the logger's current entry tag list
 * after it acts.
 */
public class EntryTagBridge {
  public boolean throwOnError;
  public String container;

  public EntryTagBridge() {
    // The error mode is read once here, so later changes in the environment do not affect this
    // instance.
    throwOnError = AppEnvironment.get().isThrowOnError();
    container = "H5";
  }

  /**
   * Gets access to the list of page entry tags.
   *
   * @return the list of page entry tags
   */
  @NotNull
  public List<Map<String, JsonElement>> getEntryTags() {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();
      return eventLogger.getEntryTags();
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
    // Reached only when the lookup failed and throwOnError is false. Callers then get an empty
    // list instead of an exception.
    return Collections.emptyList();
  }

  /**
   * Removes the entry tag of the page given by {@code data}.
   *
   * @return the list of page entry tags
   */
  @NotNull
  public List<Map<String, JsonElement>> consumeEntryTag(
      @Nullable Activity activity, @NotNull JsonElement data) {
    try {
      JsonObject entryTagData = data.getAsJsonObject();
      EventLogger eventLogger = AppEnvironment.get().getLogger();
      UrlPageInfo pageInfo = RenbeTor.buildPageInfo(activity, entryTagData);
      // A missing "subPage" is passed as "".
      eventLogger.removeEntryTag(pageInfo, JsonUtils.getString(entryTagData, "subPage", ""));
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
    // This runs outside the try, so a failure here propagates even when throwOnError is false. The
    // list is returned whether or not the removal succeeded.
    EventLogger eventLogger = AppEnvironment.get().getLogger();
    return eventLogger.getEntryTags();
  }

  /**
   * Clears entry tags of the page given by {@code data}; "containSelf" tells whether the page's
   * own tag is cleared too.
   *
   * @return the list of page entry tags
   */
  @NotNull
  public List<Map<String, JsonElement>> clearEntryTag(
      @Nullable Activity activity, @NotNull JsonElement data) {
    try {
      JsonObject entryTagData = data.getAsJsonObject();
      EventLogger eventLogger = AppEnvironment.get().getLogger();
      UrlPageInfo pageInfo = RenbeTor.buildPageInfo(activity, entryTagData);
      // A missing "containSelf" is false, which keeps the page's own tag.
      eventLogger.clearEntryTag(
          pageInfo,
          JsonUtils.getString(entryTagData, "subPage", ""),
          JsonUtils.getBoolean(entryTagData, "containSelf", false));
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
    EventLogger eventLogger = AppEnvironment.get().getLogger();
    return eventLogger.getEntryTags();
  }

  /**
   * Appends the "entryTag" map of {@code data} to the entry tags of the page given by {@code data}.
   *
   * @return the list of page entry tags
   */
  @NotNull
  public List<Map<String, JsonElement>> setPendingEntryTag(
      @Nullable Activity activity, @NotNull JsonElement data) {
    try {
      JsonObject entryTagData = data.getAsJsonObject();
      Map<String, JsonElement> entryTag =
          CommonUtils.GSON.fromJson(
              JsonUtils.getElement(entryTagData, "entryTag"), new EntryTagMapType().getType());
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      EntryTag.EntryTagBuilder builder = EntryTag.builder();
      builder.setPageInfo(RenbeTor.buildPageInfo(activity, entryTagData));
      List<Map<String, JsonElement>> entryTags = null;
      // The fresh builder may throw when entry tags were never set. That case is treated the same
      // as null.
      try {
        entryTags = builder.getEntryTags();
      } catch (Exception ignored) {
        // no entry tags set yet
      }
      if (entryTags == null) {
        entryTags = new ArrayList<>();
        builder.setEntryTags(entryTags);
      }
      // The single "entryTag" map goes into the list, so putEntryTag receives one tag for the
      // page.
      entryTags.add(entryTag);
      eventLogger.putEntryTag(builder.build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
    EventLogger eventLogger = AppEnvironment.get().getLogger();
    return eventLogger.getEntryTags();
  }

  /** Routes a JS call to the handler named by its "type". */
  @NotNull
  public List<Map<String, JsonElement>> dispatch(
      @Nullable Activity activity, @Nullable String message, boolean fromNative) {
    try {
      JsonElement root = JsonUtils.JSON_PARSER.parse(message);
      JsonObject rootObject = root.getAsJsonObject();
      String type = JsonUtils.getString(rootObject, "type", "");
      JsonElement data = JsonUtils.getElement(rootObject, "params");

      // A missing "type" becomes "" and reaches default, and a missing "params" fails
      // requireNonNull. Both are reported to the exception handler and rethrown only when
      // throwOnError is set.
      switch (type) {
        case "getEntryTags":
          return getEntryTags();
        case "consumeEntryTag":
          return consumeEntryTag(activity, Objects.requireNonNull(data));
        case "clearEntryTag":
          return clearEntryTag(activity, Objects.requireNonNull(data));
        case "setPendingEntryTag":
          return setPendingEntryTag(activity, Objects.requireNonNull(data));
        default:
          throw new IllegalArgumentException("type don't exist mapping");
      }
    } catch (Exception exception) {
      AppEnvironment2.INSTANCE.getExceptionHandler().handleException(exception);
      if (throwOnError) {
        throw exception;
      }
    }
    return Collections.emptyList();
  }
}
