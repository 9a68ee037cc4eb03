/*
 * Lists the quotes of one category. onCreate sets the layout, reads the "category" extra, shows it
 * as the title, stores the progress and list views in fields, and makes the back icon act as the
 * system back. It ends by starting a LoadTask of type 6 on this activity. The database, cursor,
 * quotes and adapter fields are not set here.
 */
package com.torsano.punshayariimg.seldalio;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsano.punshayariimg.R;

import java.util.ArrayList;

import app.background.LoadTask;
import app.database.QuotesDatabase;
import app.quotes2.QuoteFeedAdapter;
import model.QuoteItem;

/**
 * The text quotes of one category, named by the "category" extra.
 */
public class TCatListActivity extends AppCompatActivity {
    public QuotesDatabase database;
    public Cursor cursor;
    public ArrayList<QuoteItem> quotes;
    public String category;
    public View progressView;
    public RecyclerView recyclerView;
    public QuoteFeedAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qlist);
        // A missing extra leaves category null, and the title then shows empty text.
        category = getIntent().getStringExtra("category");
        progressView = findViewById(R.id.contentLayout);
        recyclerView = findViewById(R.id.recycler_view);
        ((TextView) findViewById(R.id.quotesTypeText)).setText(category);
        findViewById(R.id.back_icon).setOnClickListener(view -> onBackPressed());
        // Started only after the views are found and stored, so anything that reads those fields
        // from the task finds them set.
        new LoadTask(this, 6).execute();
    }
}
