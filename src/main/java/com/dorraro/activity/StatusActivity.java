/*
 * Lists the statuses for the category id passed in the launching intent, reusing the category
 * screen's layout. initialize binds the views before reading the extras, because the list is
 * filled into the RecyclerView found there. It then wires the back button and loads ads. Unlike
 * the other screens it keeps no interstitial and implements no item click callback; the adapter
 * receives this activity instead.
 */
package com.dorraro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.MyApp;
import com.dorraro.adapter.StatusAdapter;
import com.dorraro.model.StatusItem;
import com.dorraro.util.AdManager;
import com.whatsappstatus.latestwhatsapp.R;

import java.util.ArrayList;

public class StatusActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    private TextView titleView;

    private c.b.a.e.a_2 scrollListener;

    // method to set up list
    private void setupList(ArrayList<StatusItem> items) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StatusAdapter(items, StatusActivity.this));

        scrollListener = new c.b.a.e.a_2();
        recyclerView.setOnScrollListener(scrollListener);

        scrollListener.a(new c.b.a.d.a_2());
    }

    // method to load statuses
    private void loadStatuses(int categoryId) {
        // The statuses are passed straight to the adapter and not kept, since this screen never
        // maps a position back to an item.
        setupList(MyApp.repository.getStatuses(categoryId));
    }

    // method to read passed data
    private void readIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            // Falls back to category id 0 when the extra is missing. The key matches the one
            // CategoryActivity writes.
            int categoryId = intent.getIntExtra("cateId", 0);
            loadStatuses(categoryId);
        }
    }

    // method to initialize
    private void initialize() {
        bindViews();
        readIntentExtras();
        setupBackButton();
        setupAds();
    }

    // method to bind views
    private void bindViews() {
        // rv_category is found because onCreate inflates activity_category, the same layout as the
        // category screen.
        recyclerView = findViewById(R.id.rv_category);

        titleView = findViewById(R.id.tv_toolbar_title_CT);
        // Only the title text differs from the category screen's toolbar.
        titleView.setText(getResources().getString(R.string.status));
    }

    // method to setup back press
    private void setupBackButton() {
        findViewById(R.id.iv_back_CT).setOnClickListener(this);
    }

    // method to setup ads
    private void setupAds() {
        // The manager is loaded, but unlike the other screens no interstitial is taken from it.
        AdManager manager = new AdManager(this);
        manager.load();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_CT) {
            // The default back action is kept here, so back simply returns to the category list.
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
