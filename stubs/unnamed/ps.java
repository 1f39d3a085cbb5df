/*
 * Stand-in for the mobile ads SDK's native ad (obfuscated as ps) and its loaded listener ps.a; an
 * ad service that can't be had here. A native ad here is blank; destroying it only marks it
 * released.
 */
package unnamed;

public class ps {
    private boolean destroyed;

    /** Releases the ad. */
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Told when a native ad has loaded. */
    public interface a {
        void a(ps nativeAd);
    }
}
