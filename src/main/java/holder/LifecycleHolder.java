package holder;

public interface LifecycleHolder {
}
