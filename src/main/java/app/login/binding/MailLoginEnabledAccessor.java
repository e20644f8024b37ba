/*
 * Gives get and set access to the enabled flag of a MailLoginV2Fragment, reading or writing the
 * fragment's field at each call.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MailLoginV2Fragment;

public class MailLoginEnabledAccessor extends Accessor {
  public final MailLoginBinder provider;

  public final MailLoginV2Fragment fragment;

  @Override
  public Object get() {
    return this.fragment.enabled;
  }

  @Override
  public void set(Object value) {
    // The value must be a Boolean; anything else throws ClassCastException at this cast.
    this.fragment.enabled = (Boolean) value;
  }

  public MailLoginEnabledAccessor(MailLoginBinder provider, MailLoginV2Fragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
