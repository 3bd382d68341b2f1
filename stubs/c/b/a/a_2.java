/*
 * Stand-in for the scroll-animation library that no registry serves, under the obfuscated names
 * that the list screens call: the animation that a row which scrolls into view runs.
 */
package c.b.a;

import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class a_2 {

    // puts the row in the state that it starts from; dx and dy are the scroll that brought it in
    public abstract void a(View v, int dx, int dy);

    // animates the row from that state to rest
    public abstract void a(View v, int dx, int dy, ViewPropertyAnimator drawAnimator);
}
