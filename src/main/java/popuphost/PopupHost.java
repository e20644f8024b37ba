package popuphost;

public interface PopupHost {
}
