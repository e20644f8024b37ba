package convertor;

/**
 * Makes the converter a name stands for, or null when the name is not its kind; factories with a
 * higher priority are asked first.
 */
public interface ConvertorFactory {
    NamedConvertor create(String name);

    int priority();
}
