package app.renbetor;

import android.app.Activity;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import app.log8.Logger2;

public interface EventLogger extends Logger2 {

    void logEvent(String sdkName, String key, String value);

    void addExceptionEvent(String sdkName, String message, Throwable throwable);

    void addProtoEvent(ProtoEvent event);

    void addCustomEvent(CustomEventData event);

    default void logEvent(CustomEventData event) {
        addCustomEvent(event);
    }

    void addTaskEvent(TaskEvent event);

    // An action is logged under its SDK as the action name with its params.
    default void addActionEvent(ActionEvent event) {
        logEvent(event.commonParams != null ? event.commonParams.sdkName : null, event.action, event.params);
    }

    default void addCustomStatEvent(StatEvent event) {
        logEvent(event.commonParams != null ? event.commonParams.sdkName : null, event.key, event.value);
    }

    // A request's statistics are logged under their source as the event's JSON.
    default void logEvent(StatisticEvent event) {
        logEvent(null, event.eventSource, new com.google.gson.Gson().toJson(event));
    }

    default void logException(Throwable throwable) {
        errorThrowable(throwable);
    }

    default void addExceptionEvent(ExceptionEvent event) {
        addExceptionEvent(event.commonParams != null ? event.commonParams.sdkName : null, event.message, null);
    }

    default void addCustomProtoEvent(ProtoEvent event) {
        addProtoEvent(event);
    }

    // The page is logged under its SDK as the page name with its params.
    default void setCurrentPage(PageStatEvent event) {
        logEvent(event.commonParams != null ? event.commonParams.sdkName : null, event.page, event.params);
    }

    default void addElementShowEvent(ActionEvent event, UrlPageInfo pageInfo) {
        addActionEvent(event);
    }

    default void addTaskEvent(TaskEvent event, UrlPageInfo pageInfo) {
        addTaskEvent(event);
    }

    default void setEntryTag(EntryTag entryTag) {
        EntryTagStore.INSTANCE.set(entryTag);
    }

    default void putEntryTag(EntryTag entryTag) {
        EntryTagStore.INSTANCE.put(entryTag);
    }

    default void removeEntryTag(UrlPageInfo pageInfo, String subPage) {
        EntryTagStore.INSTANCE.remove(pageInfo, subPage);
    }

    default void clearEntryTag(UrlPageInfo pageInfo, String subPage, boolean containSelf) {
        EntryTagStore.INSTANCE.clear(pageInfo, subPage, containSelf);
    }

    default List<Map<String, JsonElement>> getEntryTags() {
        return EntryTagStore.INSTANCE.getAll();
    }

    // A logger that handles a JS call itself returns true; by default the built-in types run.
    default boolean handleCustomJsCall(WebContext webContext, Activity activity, String data, boolean fromNative) {
        return false;
    }
}
