// Stands in for the Kwai auth SDK: the code an authorization returns.
package kwaiauth.result;

public class AuthResult {
    public String code;
    public String command;

    public String getCode() {
        return code;
    }

    public String getCommand() {
        return command;
    }
}
