/*
 * Wraps a non-null list of QPhoto objects in the generic ValueHolder type.
 */
package photo.list;

import base.ValueHolder;

import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;

import java.util.List;

public class PhotoListHolder extends ValueHolder<List<QPhoto>> {

  public PhotoListHolder(@NonNull List<QPhoto> value) {
    super(value);
  }

}
