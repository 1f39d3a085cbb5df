/*
 * Stand-in for the mobile ads SDK's ad request (obfuscated as ow) and its builder ow.a; an ad
 * service that can't be had here. The request carries nothing.
 */
package unnamed;

public class ow {

    /** Builds an ad request. */
    public static class a {
        public ow a() {
            return new ow();
        }
    }
}
