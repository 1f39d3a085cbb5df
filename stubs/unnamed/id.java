/*
 * Stand-in for the support library's activity base class, which the app's activities extend under
 * this obfuscated name. That library can't run here (it needs android.arch.lifecycle, which no
 * reachable registry serves), so this is a plain android.app.Activity with the called members only.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;

public class id extends Activity {

    /** The activity's delegate; here the activity stands for it. */
    public id a_6() {
        return this;
    }

    /** The window's action bar. */
    public a a_5() {
        return new a(getActionBar());
    }

    /** An action bar as the support library wraps it. */
    public static class a {
        private final ActionBar actionBar;

        a(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Hides the action bar. */
        public void b() {
            actionBar.hide();
        }
    }
}
