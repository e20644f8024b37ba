package provider;

public interface NavigationProvider {
}
