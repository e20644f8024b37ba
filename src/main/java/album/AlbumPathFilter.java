package album;

import java.util.List;

public interface AlbumPathFilter {
   /**
    * Takes a list of path strings and yields a list of strings.
    */
   hm3.t_2<List<String>> filterPaths(List<String> paths);
}
