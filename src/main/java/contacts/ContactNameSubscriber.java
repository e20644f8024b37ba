package contacts;

import com.kwai.framework.model.user.QUserContactName;

import io.reactivex.ObservableEmitter;

import io.reactivex.g;

public final class ContactNameSubscriber implements g {
  public final ContactNameManager manager;
  public final QUserContactName contactName;
  public ContactNameSubscriber(ContactNameManager manager, QUserContactName contactName) {
    this.manager = manager;
    this.contactName = contactName;
  }

  @Override
  public final void a(ObservableEmitter emitter) {
    ContactNameManager manager = this.manager;
    QUserContactName contactName = this.contactName;
    manager.loadContactMap2();
    emitter.onNext(manager.getContactName(contactName));
    emitter.onComplete();
  }
}
