/*
 * Each screen is built with Robolectric from the intent the app itself uses: Home from the
 * package's launch intent, and later screens from the intent that a row tap recorded, with the
 * activity class read back from that intent's component. Tests then check each screen's title, the
 * texts of its laid-out rows, the extras it passes on and whether its back button finishes it.
 * Every test starts Home first.
 */
package com.dorraro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.MyApp;
import com.whatsappstatus.latestwhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three list screens, started as the app starts them: Home from the launcher, each next screen
 * from the intent that the one before it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Class.forName turns the recorded component back into a class; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent goes in so the screen sees the same extras it would see in the app, and setup
        // carries it through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static HomeActivity startHome() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity, so the cast fails unless that
        // activity is HomeActivity.
        return (HomeActivity) start(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    // taps the row and returns the intent that the screen started
    private static Intent tapRow(Activity screen, int listId, int row) {
        RecyclerView list = screen.findViewById(listId);
        // getChildAt counts attached rows, so row matches the adapter position only while the list
        // is unscrolled.
        list.getChildAt(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static List<String> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // Only attached rows are read, so a list longer than the screen yields just its visible
        // part.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_toolbar_title_CT)).getText().toString();
    }

    @Test
    public void launcherStartsHomeThroughMyApp() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        HomeActivity home = startHome();
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeListsTheLanguages() throws Exception {
        HomeActivity home = startHome();
        assertEquals("Language", title(home));
        // Home is the first screen, so its toolbar hides back and shows more.
        assertEquals(View.GONE, home.findViewById(R.id.iv_back_CT).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_more_CT).getVisibility());
        assertEquals(Arrays.asList("English", "Español", "Français"), rows(home, R.id.rv_home));
    }

    @Test
    public void tapOnALanguageOpensItsCategories() throws Exception {
        // Row 1 is Español, the second language, whose id 2 travels as the languageId extra.
        Intent next = tapRow(startHome(), R.id.rv_home, 1);
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // Reading with a default of 0 means a missing extra fails the check instead of passing.
        assertEquals(2, next.getIntExtra("languageId", 0));
    }

    @Test
    public void categoryScreenListsAndOpensStatuses() throws Exception {
        Activity categories = start(tapRow(startHome(), R.id.rv_home, 1));
        assertEquals("Category", title(categories));
        assertEquals(Arrays.asList("Amor", "Amistad"), rows(categories, R.id.rv_category));

        // Row 1, Amistad, sends its category id 5 under the cateId key, not categoryId.
        Intent next = tapRow(categories, R.id.rv_category, 1);
        assertEquals(StatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("cateId", 0));

        categories.findViewById(R.id.iv_back_CT).performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void statusScreenListsTheCategorysStatuses() throws Exception {
        Activity categories = start(tapRow(startHome(), R.id.rv_home, 0));
        // English's third category, whose two statuses the list must show in this order.
        Activity statuses = start(tapRow(categories, R.id.rv_category, 2));
        assertEquals("Status", title(statuses));
        // The status screen's list also has the id rv_category.
        assertEquals(Arrays.asList("Small steps every day.", "Dream big, start small, act now."),
                rows(statuses, R.id.rv_category));

        statuses.findViewById(R.id.iv_back_CT).performClick();
        assertTrue(statuses.isFinishing());
    }

    @Test
    public void missingExtraGivesAnEmptyList() throws Exception {
        startHome();
        // Built with no intent, so neither screen gets its id extra.
        Activity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        Activity statuses = Robolectric.buildActivity(StatusActivity.class).setup().get();
        // Reading the adapter's count rather than the children keeps the check independent of
        // whether layout has run.
        assertEquals(0, ((RecyclerView) categories.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) statuses.findViewById(R.id.rv_category)).getAdapter().getItemCount());
    }

    @Test
    public void rowsThatComeIntoViewAreAnimated() throws Exception {
        Intent next = tapRow(startHome(), R.id.rv_home, 0);
        // frames wait for the test's clock, so the first layout and the fade can be seen apart
        ShadowChoreographer.setPaused(true);
        Activity categories = start(next);
        // One frame delay lets the first layout run without advancing any animation, so the first
        // row is caught mid-entry, below full alpha.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        View firstRow = ((RecyclerView) categories.findViewById(R.id.rv_category)).getChildAt(0);
        assertTrue(firstRow.getAlpha() < 1f);

        ShadowChoreographer.setPaused(false);
        // A second of running frames outlasts the entry animation, so alpha must end at exactly 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, firstRow.getAlpha(), 0f);
    }
}
