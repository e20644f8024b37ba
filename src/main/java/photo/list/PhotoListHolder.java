package photo.list;

import base.ValueHolder;

import com.velbeno.gifshow.entity.QPhoto;

import f0.a_2;

import java.util.List;

/**
 * Holds a list of QPhoto, passed as given to ValueHolder.
 */
public class PhotoListHolder extends ValueHolder<List<QPhoto>> {

  public PhotoListHolder(@a_2 List<QPhoto> value) {
    super(value);
  }

}
