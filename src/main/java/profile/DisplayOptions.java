package profile;

import com.kwai.framework.model.user.User;

import io.reactivex.Observable;

/**
 * Looks up the name a user is saved under in the phone's contacts; empty when none.
 */
public interface DisplayOptions {

    Observable<String> fetchName(User user);
}
