/*
 * Offers two queries by path and file name that each emit a Serializable, which the caller must
 * cast.
 */
package app.shoot.entry;

import io.reactivex.Observable;

import app.base2.PostEntry;

import java.io.Serializable;

public interface ShootSerializableApi extends PostEntry {

    public Observable<Serializable> queryValue(String path, String fileName);

    public Observable<Serializable> queryPair(String path, String fileName);

}
