/*
 * Stand-in for the start-up initializer of an outside library that no registry serves, under the
 * obfuscated name that MyApp calls. Nothing in the app depends on what it would set up, so it sets
 * up nothing.
 */
package b.m;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    public static void c(Context context) {
    }
}
