package account2;

import java.io.Serializable;

/** What AccountApi.getUserSettings answers. */
public class UserSettings implements Serializable {
}
