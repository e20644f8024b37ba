package app.photo.model;

import java.io.Serializable;

public final class CoverUrlItem implements Serializable {
}
