// Stand-in for Play services' API descriptor (Play services are not served here): only the client key.
package common;

public class Api {
    public static final class ClientKey<C> {
    }
}
