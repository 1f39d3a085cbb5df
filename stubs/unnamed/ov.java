/*
 * Stand-in for the mobile ads SDK's native ad loader (obfuscated as ov) and its builder ov.a; an ad
 * service that can't be had here. Loading needs no network: it hands one blank native ad to the
 * listener on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ov {
    private final ps.a listener;

    ov(ps.a listener) {
        this.listener = listener;
    }

    /** Loads a native ad for the request. */
    public void a(ow request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new ps());
            }
        });
    }

    /** Builds a native ad loader for an ad unit. */
    public static class a {
        private ps.a listener;

        public a(Context context, String adUnitId) {
        }

        /** Sets the listener that gets each loaded native ad. */
        public a a(ps.a listener) {
            this.listener = listener;
            return this;
        }

        public ov a() {
            return new ov(listener);
        }
    }
}
