package app.webcontainer;

public final class SwitchState {
}
