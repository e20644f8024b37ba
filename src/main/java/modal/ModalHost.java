package modal;

public interface ModalHost {
}
