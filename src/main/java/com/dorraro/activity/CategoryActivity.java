/*
 * Shows the categories for the language id passed in the launching intent, and opens the status
 * screen for a tapped row, putting an interstitial ad in front of it when one is loaded. onCreate
 * runs initialize, which binds views before reading the extras, because loading fills the
 * RecyclerView found there. A tap stores its position in selectedPosition. If the ad shows, its
 * close callback reads that field to open the statuses; otherwise they open at once. The loaded
 * categories are kept so a row position can be turned into a category id.
 */
package com.dorraro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.dorraro.MyApp;
import com.dorraro.adapter.ItemAdapter;
import com.dorraro.model.Category;
import com.dorraro.util.AdManager;
import com.dorraro.listener.ItemClickListener;
import com.whatsappstatus.latestwhatsapp.R;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity implements View.OnClickListener,
        ItemClickListener {

    private TextView titleView;
    private RecyclerView recyclerView;
    private c.b.a.e.a_2 scrollListener;
    private ItemClickListener clickListener;
    private ArrayList<Category> categories;

    private InterstitialAd interstitialAd;
    /**
     * Position of the last tapped row, kept so the ad-closed callback can open the matching
     * category after the ad is dismissed.
     */
    private int selectedPosition;

    // method to set up list
    private void setupList(ArrayList<Category> categories) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(categories, clickListener));

        scrollListener = new c.b.a.e.a_2();
        recyclerView.setOnScrollListener(scrollListener);

        scrollListener.a(new c.b.a.d.a_2());
    }

    // method to load categories
    private void loadCategories(int languageId) {
        // Kept in a field because openStatuses later maps a row position to a category id through
        // this same list.
        categories = MyApp.repository.getCategories(languageId);
        setupList(categories);
    }

    private void openStatuses(int position) {
        Intent viewIntent = new Intent(CategoryActivity.this, StatusActivity.class);
        // StatusActivity reads this id back under the same "cateId" key. The position must be a
        // valid index into categories.
        viewIntent.putExtra("cateId", categories.get(position).getId());
        startActivity(viewIntent);
    }

    // method to read passed data
    private void readIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            // Falls back to language id 0 when the extra is missing.
            int languageId = intent.getIntExtra("languageId", 0);
            loadCategories(languageId);
        }
    }

    // method to initialize
    private void initialize() {
        // bindViews must run first, because readIntentExtras fills the RecyclerView that bindViews
        // looks up.
        bindViews();
        readIntentExtras();
        setupBackButton();
        // interstitialAd must be set here before any row tap, since onItemClick calls it directly.
        setupAds();
    }

    // method to bind views
    private void bindViews() {
        // init item click listener
        clickListener = this;

        recyclerView = findViewById(R.id.rv_category);

        titleView = findViewById(R.id.tv_toolbar_title_CT);
        titleView.setText(getResources().getString(R.string.category));
    }

    // method to setup back press
    private void setupBackButton() {
        findViewById(R.id.iv_back_CT).setOnClickListener(this);
    }

    // method to setup ads
    private void setupAds() {
        AdManager manager = new AdManager(this);
        manager.load();

        interstitialAd = manager.getInterstitialAd();

        // Closing the ad continues the navigation, using the position saved by onItemClick.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                openStatuses(selectedPosition);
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

        // When no ad is ready the screen opens directly; otherwise navigation waits for
        // onAdClosed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openStatuses(pos);
        }

        Log.d("===cate", "onClick: pos==" + pos);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_CT) {
            // go back
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        initialize();
    }
}
