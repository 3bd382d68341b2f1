/*
 * Stand-in for the scroll-animation library that no registry serves, under the obfuscated names
 * that the list screens call: its default animation, a fade in.
 */
package c.b.a.d;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class a_2 extends c.b.a.a_2 {

    private static final long DURATION_MS = 300;

    @Override
    public void a(View v, int dx, int dy) {
        v.setAlpha(0f);
    }

    @Override
    public void a(View v, int dx, int dy, ViewPropertyAnimator drawAnimator) {
        drawAnimator.alpha(1f).setDuration(DURATION_MS).start();
    }
}
