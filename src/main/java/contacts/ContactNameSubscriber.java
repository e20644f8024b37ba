/*
 * Emits one contact name for a QUserContactName. subscribe loads the stored map if needed, emits
 * the resolved name (which may be empty), then completes, all on the subscribing thread.
 */
package contacts;

import com.kwai.framework.model.user.QUserContactName;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

public final class ContactNameSubscriber implements ObservableOnSubscribe {
  public final ContactNameManager manager;
  public final QUserContactName contactName;
  public ContactNameSubscriber(ContactNameManager manager, QUserContactName contactName) {
    this.manager = manager;
    this.contactName = contactName;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    ContactNameManager manager = this.manager;
    QUserContactName contactName = this.contactName;
    manager.loadContactMap2();
    emitter.onNext(manager.getContactName(contactName));
    emitter.onComplete();
  }
}
