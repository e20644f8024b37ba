/*
 * Declares an access check that answers asynchronously with an Observable of Boolean, either for
 * an Activity and a key or for a key alone.
 */
package activity.check;

import android.app.Activity;

import io.reactivex.Observable;

import plugin3.Service2;

import org.jetbrains.annotations.NotNull;

public interface ActivityChecker extends Service2 {

  @NotNull
  public Observable<Boolean> checkAccess(@NotNull Activity activity,@NotNull String key,long followerTeeth,long sweetJuiceActiveY);;


  @NotNull
  public Observable<Boolean> checkAccessByKey(@NotNull String key,long followerTeeth,long sweetJuiceActiveY);
}
