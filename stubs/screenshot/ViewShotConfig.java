// Stands in for the KDS screen-capture toolbox's view-shot settings.
package screenshot;

public class ViewShotConfig {
}
