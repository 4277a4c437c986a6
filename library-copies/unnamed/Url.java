/*
 * Immutable URL value whose identity is its full string: equality, hashing and toString all use
 * urlString alone. The constructor requires non-null parameters and fragment and checks the port
 * range. It stores the raw parts and picks q86.q when no protocol is given. It then wraps the
 * path, authority, user info, query and fragment in js5 holders built from small ja6 and tp2
 * objects.
 */
package unnamed;

import io.ktor.http.Url$Companion;

import java.io.Serializable;
import java.util.ArrayList;

@rb5(with = oa6.class)
public final class Url implements Serializable {
    public static final Url$Companion Companion = new Url$Companion();
    public final boolean trailingSlash;
    public final q86 protocol;
    public final int port;
    public final String host;
    public final js5 pathSegmentsLazy;
    public final js5 queryLazy;
    public final js5 fragmentLazy;
    public final q86 resolvedProtocol;
    public final String user;
    public final String password;
    public final String urlString;
    public final js5 authorityLazy;
    public final js5 userInfoLazy;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && Url.class == other.getClass()) {
            // Two Urls built from different parts but with the same urlString compare equal.
            return this.urlString.equals(((Url) other).urlString);
        }
        return false;
    }

    public final int hashCode() {
        return this.urlString.hashCode();
    }

    public final String toString() {
        return this.urlString;
    }

    public Url(q86 protocol, String host, int port, ArrayList pathSegments, b94 parameters, String fragment,
               String user, String password, boolean trailingSlash, String urlString) {
        // getClass on a null argument throws NullPointerException, so both of these must be
        // non-null.
        parameters.getClass();
        fragment.getClass();
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.trailingSlash = trailingSlash;
        this.urlString = urlString;
        // The accepted range is 0 through 65535; -1 or 65536 reaches iw.g and then throw null.
        if (port < 0 || port >= 65536) {
            iw.g(cw2.k(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            throw null;
        }
        new js5(new zb5(pathSegments, (byte) 1));
        this.protocol = protocol;
        // Fall back to the default protocol when none was given
        this.resolvedProtocol = protocol == null ? q86.q : protocol;
        this.pathSegmentsLazy = new js5(new tp2(pathSegments, this, (byte) 17));
        this.authorityLazy = new js5(new ja6(this, (byte) 0));
        new js5(new ja6(this, (byte) 1));
        this.userInfoLazy = new js5(new ja6(this, (byte) 2));
        this.queryLazy = new js5(new ja6(this, (byte) 3));
        this.fragmentLazy = new js5(new ja6(this, (byte) 4));
    }
}
