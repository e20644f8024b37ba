package usermodel;

import java.io.Serializable;

/** What AccountApi.modifyUser and AccountApi.modifyUserWithAvatar answers. */
public class ModifyUserResponse implements Serializable {
}
