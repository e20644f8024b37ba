package app.renbetor;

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
}
