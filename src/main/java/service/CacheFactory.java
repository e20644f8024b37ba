package service;

import com.kwai.framework.model.user.User;

import app.contacts.ContactUploadManager;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import profile.DisplayOptions;

/**
 * Looks up a user's name in the phone's contacts (661942284) through the contact manager.
 */
public class CacheFactory implements DisplayOptions {
    @Override
    public Observable<String> fetchName(User user) {
        return ((ContactUploadManager) ServiceLocator.get(1410975450)).resolveContactNameAsync(user.mContactName);
    }
}
