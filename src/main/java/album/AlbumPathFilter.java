/*
 * Takes a list of path strings and emits a resulting list of paths through an RxJava Observable.
 */
package album;

import io.reactivex.Observable;

import java.util.List;

public interface AlbumPathFilter {
   Observable<List<String>> filterPaths(List<String> paths);
}
