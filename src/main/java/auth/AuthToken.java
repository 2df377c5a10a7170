/*
 * Wraps one token string as a value: equality and hash code depend only on the token, so two
 * instances with the same string act as the same map key, and toString includes the token.
 */
package auth;

import com.google.android.gms.common.internal.Objects;

public class AuthToken {

    private String token;

    public AuthToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("token", token).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthToken)) {
            return false;
        }
        AuthToken that = (AuthToken) o;
        return Objects.equal(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }
}
