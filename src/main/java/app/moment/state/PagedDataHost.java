/*
 * Contract exposing a loading flag, an active switch and an RxJava state Subject.
 */
package app.moment.state;

import io.reactivex.subjects.Subject;

public interface PagedDataHost {
    boolean isLoading();

    void setActive(boolean isActive);

    Subject<Object> getStateFlow();
}
