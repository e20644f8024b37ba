package app.login.result;

public class LoginSuccess {
}
