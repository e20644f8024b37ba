package uistate;

public class FooterState {
}
