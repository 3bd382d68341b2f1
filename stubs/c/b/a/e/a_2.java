/*
 * Stand-in for the scroll-animation library that no registry serves, under the obfuscated names
 * that the list screens call: the scroll listener that hands each row that comes into view to the
 * animation.
 */
package c.b.a.e;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class a_2 extends RecyclerView.OnScrollListener {

    private c.b.a.a_2 animation;
    // adapter positions of the rows that were in view after the last scroll
    private Set<Integer> inView = new HashSet<>();

    public void a(c.b.a.a_2 animation) {
        this.animation = animation;
    }

    // The list reports a scroll of 0, 0 after each layout too, so the first rows come in here.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Set<Integer> nowInView = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(row);
            nowInView.add(position);
            if (!inView.contains(position)) {
                animation.a(row, dx, dy);
                animation.a(row, dx, dy, row.animate());
            }
        }
        inView = nowInView;
    }
}
