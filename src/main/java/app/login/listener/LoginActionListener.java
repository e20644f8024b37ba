package app.login.listener;

public interface LoginActionListener {
}
