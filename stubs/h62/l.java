// Stands in for the switch-config SDK's listener of a whole config update: told once after each update.
package h62;

public interface l {
    void a();
}
