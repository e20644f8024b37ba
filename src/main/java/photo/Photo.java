package photo;

import java.io.Serializable;

/**
 * One entry of a photo info request; PhotoListConverter writes it with Gson.
 */
public class Photo implements Serializable {
}
