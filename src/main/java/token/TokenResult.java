package token;

public class TokenResult {
}
