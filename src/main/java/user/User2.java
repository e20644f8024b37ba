package user;

import java.io.Serializable;

public class User2 implements Serializable {
}
