package lifecycle;

public interface LifecycleHost {
}
