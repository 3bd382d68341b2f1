/*
 * Starts HomeActivity through Robolectric before each test and works it through its own views: the
 * more button's popup menu and the dialog that back brings up. Robolectric records started
 * activities instead of launching them, so checks read the next recorded intent from the
 * activity's shadow. Every dialog tap is followed by idling the main looper, so the work it posted
 * runs before the asserts.
 */
package com.dorraro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.whatsappstatus.latestwhatsapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Home's more menu and its exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * The store URI that rateApp builds from this app's package name; both the menu and the exit
     * dialog must start it.
     */
    private static final String STORE_PAGE = "market://details?id=com.whatsappstatus.latestwhatsapp";

    private HomeActivity home;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    // picks the item from the menu that the more button shows, and returns the intent it starts
    private Intent pick(int itemId) {
        home.findViewById(R.id.iv_more_CT).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        menu.getMenu().performIdentifierAction(itemId, 0);
        // getNextStartedActivity removes the intent it returns, so each pick reads only what its
        // own item started.
        return shadowOf(home).getNextStartedActivity();
    }

    private AlertDialog backToExitDialog() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog buttons post their handling to the main looper, so idling it makes the
        // click's effect visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void moreMenuItemsStartTheirIntents() {
        Intent rate = pick(R.id.menu_rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        Intent share = pick(R.id.menu_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.whatsappstatus.latestwhatsapp",
                sent.getStringExtra(Intent.EXTRA_TEXT));

        Intent privacy = pick(R.id.menu_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://docs.example/app-info.html", privacy.getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseExitButtonFinishes() {
        AlertDialog dialog = backToExitDialog();
        assertFalse(home.isFinishing());

        // The negative button is the one that exits; the positive one opens the store page
        // instead.
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogsOtherButtonOpensTheStorePage() {
        tap(backToExitDialog(), DialogInterface.BUTTON_POSITIVE);
        // Home stays open while the store page is started.
        assertFalse(home.isFinishing());
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
    }
}
