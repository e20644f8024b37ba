package app.tk.plugin;

/**
 * Told once the tk plugin is initialized.
 */
public interface TKPluginInitListener {
    void onInit();
}
