// Stands in for the script engine's value handle, which ValueConverters turn into Java values.
package script;

public interface ScriptValue {
}
