package shake;

/** Tells when the device starts and stops being shaken. */
public class ShakeDetector {
    public interface Listener {
        void onShakeStart();

        void onShakeStop();
    }
}
