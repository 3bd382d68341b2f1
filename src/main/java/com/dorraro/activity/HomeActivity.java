/*
 * Home screen that lists the languages from the shared repository and opens the category screen
 * for a tapped language, showing an interstitial ad first when one is loaded. onCreate calls
 * initialize, which fills the repository and the views, then wires the more button, the list, the
 * more menu, the exit dialog and the ad, in that order. Taps go through onItemClick, which either
 * stores the position for the ad-closed callback or navigates at once. The toolbar shows a more
 * menu in place of the back button, and the system back key shows an exit dialog instead of
 * leaving.
 */
package com.dorraro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.dorraro.MyApp;
import com.dorraro.adapter.ItemAdapter;
import com.dorraro.model.Language;
import com.dorraro.util.AdManager;
import com.dorraro.util.AppUtils;
import com.dorraro.listener.ItemClickListener;
import com.whatsappstatus.latestwhatsapp.R;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener,
        ItemClickListener {

    private ArrayList<Language> languages;
    private c.b.a.e.a_2 scrollListener;

    private ItemClickListener clickListener;
    private RecyclerView recyclerView;

    private InterstitialAd interstitialAd;
    /**
     * Position of the last tapped language, read by onAdClosed to open the right categories after
     * the ad is dismissed.
     */
    private int selectedPosition;

    // views for toolbar
    private TextView titleView;
    private ImageView moreButton, backButton;

    // dialogs
    private AlertDialog exitDialog;
    /**
     * Built once in setupMoreMenu and shown from onClick. It is anchored to moreButton, so
     * bindViews must have found that view first.
     */
    private PopupMenu moreMenu;

    // method to setup list
    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(languages, clickListener, true));

        scrollListener = new c.b.a.e.a_2();
        recyclerView.setOnScrollListener(scrollListener);

        scrollListener.a(new c.b.a.a_2() {
            @Override
            public void a(View v, int dx, int dy) {

            }

            @Override
            public void a(View v, int dx, int dy, ViewPropertyAnimator drawAnimator) {

            }
        });
    }

    // to setup more popup menu
    private void setupMoreMenu() {
        moreMenu = new PopupMenu(this, moreButton);
        moreMenu.getMenuInflater().inflate(R.menu.menu_home, moreMenu.getMenu());
        moreMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Unlisted ids do nothing, but the click is still reported as handled by returning
                // true.
                switch (item.getItemId()) {
                    case R.id.menu_rate_app:
                        AppUtils.rateApp(HomeActivity.this);
                        break;

                    case R.id.menu_share_app:
                        AppUtils.shareApp(HomeActivity.this,
                                "https://play.google.com/store/apps/details?id=" + getPackageName());
                        break;

                    case R.id.menu_privacy_policy:
                        AppUtils.openUrl(HomeActivity.this,
                                "https://docs.example/app-info.html");
                        break;
                }
                return true;
            }
        });
    }

    /**
     * The language id, not the position, goes to CategoryActivity under "languageId". The position
     * must index the languages list.
     */
    private void openCategories(int position) {
        Intent viewIntent = new Intent(HomeActivity.this, CategoryActivity.class);
        viewIntent.putExtra("languageId", languages.get(position).getId());
        startActivity(viewIntent);
    }

    // method to build the exit dialog
    private void buildExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.exit_dialog_title));
        builder.setMessage(getString(R.string.exit_dialog_msg));
        // Cancelable, so touching outside or pressing back again closes the dialog and keeps the
        // user on this screen.
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.sure_take_there), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive choice only opens rating and does not finish the activity.
                AppUtils.rateApp(HomeActivity.this);
            }
        });
        builder.setNegativeButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button ends the activity, since onBackPressed now shows this dialog
                // instead of leaving.
                finish();
            }
        });
        exitDialog = builder.create();
    }

    // method to initialize
    private void initialize() {
        // bindViews runs first because it loads the languages and finds moreButton, which
        // setupList and setupMoreMenu then use.
        bindViews();
        setupMoreButton();
        setupList();
        setupMoreMenu();
        buildExitDialog();
        setupAds();
    }

    // method to bind views
    private void bindViews() {
        // The repository is initialized before its languages are read, and before
        // CategoryActivity, opened from here, asks it for categories. This runs each time this
        // activity is created.
        MyApp.repository.initialize();
        languages = MyApp.repository.getLanguages();

        recyclerView = findViewById(R.id.rv_home);

        backButton = findViewById(R.id.iv_back_CT);
        moreButton = findViewById(R.id.iv_more_CT);
        titleView = findViewById(R.id.tv_toolbar_title_CT);

        // The shared toolbar layout hides its back button here and shows the more button instead.
        backButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.language));

        // init item click listener
        clickListener = this;

    }

    // method tp setup more button
    private void setupMoreButton() {
        moreButton.setOnClickListener(this);
    }

    // method to setup ads
    private void setupAds() {
        AdManager manager = new AdManager(this);
        manager.load();

        interstitialAd = manager.getInterstitialAd();

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                openCategories(selectedPosition);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    @Override
    public void onItemClick(int pos) {
        selectedPosition = pos;

        // With no ad ready, the categories open immediately; otherwise onAdClosed opens them.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openCategories(pos);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, so leaving needs the dialog's exit button. exitDialog
        // must already be built by buildExitDialog.
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_more_CT) {
            // show more menu
            moreMenu.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        initialize();
    }
}
