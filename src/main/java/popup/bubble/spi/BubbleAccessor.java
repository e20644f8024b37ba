/*
 * Declares what bubble code asks of its host: event dispatch with a string callback, match and
 * permission checks, and an observable data request.
 */
package popup.bubble.spi;

import app.dva.work.Task;

import io.reactivex.Observable;

public interface BubbleAccessor {
    void handleEvent(String methodName, Task.TaskListener<String> callback, String data);

    public boolean checkMatch(String spaceUid, String toUid);

    public Observable<Object> requestData(String spaceUid, String entrance);

    public boolean checkPermission(String permission, String path);
}
