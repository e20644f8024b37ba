package plugin;

/**
 * A model file to fetch: its name and the md5 of the installed and the wanted version.
 */
public class BitmapSupplier {

    public String name;

    public String oldMd5;

    public String newMd5;
}
