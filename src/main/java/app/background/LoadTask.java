/*
 * Loads data for several list screens and one ad-request flow inside a single AsyncTask, with the
 * integer taskType chosen at construction deciding every branch and the stored target cast to the
 * matching screen or holder type. For every non-zero type, doInBackground runs loadData off the
 * main thread, which fills list fields on the target from assets, storage folders or the quotes
 * SQLite database. onPostExecute then runs onLoadFinished on the main thread to attach adapters
 * and toggle views, either at once or by posting a DelayedBindRunnable after a delay. Type 0
 * instead builds an ad URL in the background and loads it into the holder's WebView. The target's
 * fields are the only shared state: loadData writes them and the main-thread callbacks read them,
 * so those callbacks rely on the background fill having finished first.
 */
package app.background;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.z8;
import com.torsano.punshayariimg.ICatListActivity;
import com.torsano.punshayariimg.MyQuotesActivity;
import com.torsano.punshayariimg.seldalio.TCatListActivity;

import app.ads.AssetUtils;
import app.ads.StoragePaths;
import app.adsearch.AdRequestParams;
import app.adsearch.UrlBuilder;
import app.database.QuotesDatabase;
import app.imagequotes.AssetListFragment;
import app.imagequotes.FileListFragment;
import app.imagequotes.GalleryFragment;
import app.imagequotes.LayoutDoneListener;
import model.CategoryItem;
import model.QuoteItem;
import app.quotes.CategoryAdapter;
import app.quotes.FolderAdapter;
import app.quotes.QuotesAdapter;
import app.quotes.SpacingDecoration;
import app.quotes.SpanSizeLookup;
import app.quotes2.QuoteFeedAdapter;
import app.textlists.CategoryListFragment;
import app.textlists.FavouriteListFragment;
import app.textlists.QuoteListFragment;
import app.util.FileNameComparator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Raw AsyncTask, so params and the result are plain Objects; the result is a String for type 0 and
 * null for every other type.
 */
public final class LoadTask extends AsyncTask {
    /**
     * Type set by the AdRequestHolder constructor; it selects the ad URL branch in doInBackground
     * and onPostExecute, and takes the plain default branch of onPreExecute.
     */
    public static final int DEFAULT_TYPE = 0;

    public LoadTask(AdRequestHolder adRequestHolder) {
        this.taskType = DEFAULT_TYPE;
        this.target = adRequestHolder;
    }

    /**
     * Called from doInBackground for every type except 0, so it runs on the background thread and
     * only writes fields on the target; it touches no views, leaving visibility and adapter work
     * to onLoadFinished or setupViews. Any type outside 1 to 8 takes the default branch and
     * expects a QuoteListFragment.
     */
    public final void loadData() {
        String[] trendingNames = null;
        ArrayList folderCounts = null;
        switch (this.taskType) {
            case 1:
                ICatListActivity iCatListActivity = (ICatListActivity) this.target;
                // Lists the file names of the activity's chosen asset folder and shuffles them, so
                // each load shows that category in a new random order.
                iCatListActivity.itemList = new ArrayList(Arrays.asList(AssetUtils.listFolderFiles(iCatListActivity, iCatListActivity.folder)));
                Collections.shuffle(iCatListActivity.itemList);
                return;
            case 2:
                MyQuotesActivity myQuotesActivity = (MyQuotesActivity) this.target;
                // filePaths is reset first, so it holds an empty list rather than an old one until
                // the filled list replaces it below.
                myQuotesActivity.filePaths = new ArrayList<>();
                ArrayList pathList = new ArrayList();
                File quotesFolder = new File(StoragePaths.myQuotesDir);
                // File.listFiles returns null when the directory is missing or cannot be read; the
                // check below treats that the same as an empty folder.
                myQuotesActivity.files = quotesFolder.listFiles();
                if (myQuotesActivity.files != null && myQuotesActivity.files.length != 0) {
                    try {
                        // Sorting works in place on the files array, so the activity's files field
                        // ends up in comparator order as well as the path list.
                        Arrays.sort(myQuotesActivity.files, FileNameComparator.INSTANCE);
                        int index = 0;
                        while (true) {
                            File[] files = myQuotesActivity.files;
                            if (index >= files.length) {
                                break;
                            }
                            File entry = files[index];
                            // The test is a substring match on the whole absolute path, so a file
                            // such as .../temp_1.png is skipped, and so is every file if a parent
                            // folder name contains temp.
                            if (!entry.getAbsolutePath().contains("temp")) {
                                pathList.add(entry.getAbsolutePath());
                            }
                            index++;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                myQuotesActivity.filePaths = pathList;
                return;
            case 3:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                // listFolders is called twice, once for the names and once for the counts; index i
                // of folderCounts matches index i of folders as long as both calls list folders in
                // the same order.
                galleryFragment.folders = new ArrayList<>(Arrays.asList(AssetUtils.listFolders(galleryFragment.getActivity())));
                FragmentActivity galleryActivity = galleryFragment.getActivity();
                ArrayList counts = new ArrayList();
                String[] folders = AssetUtils.listFolders(galleryActivity);
                if (folders != null) {
                    for (String folder : folders) {
                        // Stores how many files each folder holds, e.g. a folder with 12 images
                        // adds 12 at that folder's position.
                        counts.add(Integer.valueOf(AssetUtils.listFolderFiles(galleryActivity, folder).length));
                    }
                    folderCounts = counts;
                }
                // Stays null when listFolders returns null, because folderCounts is only set
                // inside that check.
                galleryFragment.folderCounts = folderCounts;
                return;
            case 4:
                // Same steps as type 2, but reading the saved images directory and publishing into
                // the FileListFragment.
                FileListFragment fileListFragment = (FileListFragment) this.target;
                fileListFragment.filePaths = new ArrayList<>();
                ArrayList savedPaths = new ArrayList();
                File savedFolder = new File(StoragePaths.savedImagesDir);
                fileListFragment.files = savedFolder.listFiles();
                if (fileListFragment.files != null && fileListFragment.files.length != 0) {
                    try {
                        Arrays.sort(fileListFragment.files, FileNameComparator.INSTANCE);
                        int index = 0;
                        while (true) {
                            File[] files = fileListFragment.files;
                            if (index >= files.length) {
                                break;
                            }
                            File entry = files[index];
                            // Same substring rule as type 2: any absolute path containing temp, in
                            // the file name or a parent folder, is left out.
                            if (!entry.getAbsolutePath().contains("temp")) {
                                savedPaths.add(entry.getAbsolutePath());
                            }
                            index++;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                fileListFragment.filePaths = savedPaths;
                return;
            case 5:
                AssetListFragment assetListFragment = (AssetListFragment) this.target;
                FragmentActivity assetActivity = assetListFragment.getActivity();
                ArrayList assetPaths = new ArrayList();
                String[] assetFolders = AssetUtils.listFolders(assetActivity);
                // With no folder list, assetPaths is published as null rather than as an empty
                // list.
                if (assetFolders == null) {
                    assetPaths = null;
                } else {
                    for (int folderIndex = 0; folderIndex < assetFolders.length; folderIndex++) {
                        String[] folderFiles = AssetUtils.listFolderFiles(assetActivity, assetFolders[folderIndex]);
                        for (int fileIndex = 0; fileIndex < folderFiles.length; fileIndex++) {
                            // Each name is prefixed with its folder so it can be opened relative
                            // to the assets root, e.g. folder love and file a.jpg give love/a.jpg;
                            // the array from listFolderFiles is overwritten in place before being
                            // added.
                            folderFiles[fileIndex] = assetFolders[folderIndex] + "/" + folderFiles[fileIndex];
                        }
                        assetPaths.addAll(Arrays.asList(folderFiles));
                    }
                }
                assetListFragment.assetPaths = assetPaths;
                // Shuffling after all folders are added mixes images from different folders into
                // one random sequence.
                Collections.shuffle(assetListFragment.assetPaths);
                Context assetContext = assetListFragment.getActivity();
                try {
                    // Names from the trending assets directory are kept bare, without the folder
                    // prefix that assetPaths entries get.
                    String[] list = assetContext.getAssets().list("trending");
                    if (list.length > 0) {
                        int length = list.length;
                        int index = 0;
                        while (index < length) {
                            // Each trending name is written to the log at error level under the
                            // tag files.
                            Log.e("files", list[index]);
                            index++;
                        }
                    }
                    trendingNames = list;
                } catch (IOException ignored) {
                }
                assetListFragment.trendingFiles = new ArrayList<>(Arrays.asList(trendingNames));
                Collections.shuffle(assetListFragment.trendingFiles);
                return;
            case 6:
                TCatListActivity tCatListActivity = (TCatListActivity) this.target;
                // The database helper and the cursor are stored on the activity, so they outlive
                // this method; only the cursor is closed at the end of this branch.
                tCatListActivity.database = new QuotesDatabase(tCatListActivity);
                tCatListActivity.database.openDatabase();
                QuotesDatabase quotesDatabase = tCatListActivity.database;
                String category = tCatListActivity.category;
                quotesDatabase.database = quotesDatabase.getReadableDatabase();
                // The category is bound as a selection argument instead of being spliced into the
                // SQL; String.valueOf turns a null category into the text null.
                tCatListActivity.cursor = quotesDatabase.database.rawQuery("SELECT * FROM quotes_table WHERE category=?", new String[]{String.valueOf(category)});
                tCatListActivity.quotes = new ArrayList<>();
                if (tCatListActivity.cursor.moveToFirst()) {
                    do {
                        // Each row becomes a QuoteItem from its id, quotes and favourite columns,
                        // in cursor order; when moveToFirst returns false on an empty result the
                        // list stays empty.
                        tCatListActivity.quotes.add(new QuoteItem(tCatListActivity.cursor.getInt(tCatListActivity.cursor.getColumnIndex("id")), tCatListActivity.cursor.getString(tCatListActivity.cursor.getColumnIndex("quotes")), tCatListActivity.cursor.getString(tCatListActivity.cursor.getColumnIndex("favourite"))));
                    } while (tCatListActivity.cursor.moveToNext());
                }
                tCatListActivity.cursor.close();
                return;
            case 7:
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                FragmentActivity categoryActivity = categoryListFragment.getActivity();
                // Same open sequence as type 6: build the helper, open it, then fetch a readable
                // database into its database field before querying.
                categoryListFragment.database = new QuotesDatabase(categoryActivity);
                categoryListFragment.database.openDatabase();
                QuotesDatabase categoryDatabase = categoryListFragment.database;
                categoryDatabase.database = categoryDatabase.getReadableDatabase();
                categoryListFragment.cursor = categoryListFragment.database.database.rawQuery("SELECT * FROM quotes_categories", null);
                categoryListFragment.categories = new ArrayList<>();
                if (categoryListFragment.cursor.moveToFirst()) {
                    do {
                        ArrayList<CategoryItem> categories = categoryListFragment.categories;
                        String categoryName = categoryListFragment.cursor.getString(categoryListFragment.cursor.getColumnIndex("category"));
                        QuotesDatabase countDatabase = categoryListFragment.database;
                        Cursor cursor = categoryListFragment.cursor;
                        // For every category row a second query on quotes_table is run only to
                        // count matching quotes; getCount gives the row count, e.g. 25 matching
                        // quotes give a count of 25, stored below as the string 25.
                        Cursor countCursor = countDatabase.getReadableDatabase().rawQuery("SELECT * FROM quotes_table WHERE category=?", new String[]{String.valueOf(cursor.getString(cursor.getColumnIndex("category")))});
                        int count = countCursor.getCount();
                        // Closed at once so no per-category cursor stays open while the outer
                        // cursor keeps walking.
                        countCursor.close();
                        CategoryItem categoryItem = new CategoryItem();
                        categoryItem.count = String.valueOf(count);
                        categoryItem.name = categoryName;
                        categories.add(categoryItem);
                        // The shuffle runs after every add rather than once at the end, so the
                        // list is reordered n times for n categories; the final order is random
                        // either way.
                        Collections.shuffle(categoryListFragment.categories);
                    } while (categoryListFragment.cursor.moveToNext());
                }
                categoryListFragment.cursor.close();
                return;
            case 8:
                FavouriteListFragment favouriteListFragment = (FavouriteListFragment) this.target;
                FragmentActivity favouriteActivity = favouriteListFragment.getActivity();
                favouriteListFragment.database = new QuotesDatabase(favouriteActivity);
                favouriteListFragment.database.openDatabase();
                QuotesDatabase favouriteDatabase = favouriteListFragment.database;
                favouriteDatabase.database = favouriteDatabase.getReadableDatabase();
                // Favourites are the rows whose favourite column holds the literal text yes.
                favouriteListFragment.cursor = favouriteListFragment.database.database.rawQuery("SELECT * FROM quotes_table WHERE favourite='yes'", null);
                favouriteListFragment.favourites = new ArrayList<>();
                if (favouriteListFragment.cursor.moveToFirst()) {
                    do {
                        favouriteListFragment.favourites.add(new QuoteItem(favouriteListFragment.cursor.getInt(favouriteListFragment.cursor.getColumnIndex("id")), favouriteListFragment.cursor.getString(favouriteListFragment.cursor.getColumnIndex("quotes")), favouriteListFragment.cursor.getString(favouriteListFragment.cursor.getColumnIndex("favourite"))));
                    } while (favouriteListFragment.cursor.moveToNext());
                }
                favouriteListFragment.cursor.close();
                return;
            default:
                QuoteListFragment quoteListFragment = (QuoteListFragment) this.target;
                FragmentActivity quoteActivity = quoteListFragment.getActivity();
                quoteListFragment.database = new QuotesDatabase(quoteActivity);
                try {
                    // createDatabase runs only in this branch and before openDatabase; an
                    // IOException becomes an unchecked Error thrown out of the background work
                    // instead of leaving an empty list.
                    quoteListFragment.database.createDatabase();
                } catch (IOException ignored) {
                    throw new Error("Unable to create database");
                }
                quoteListFragment.database.openDatabase();
                QuotesDatabase quoteDatabase = quoteListFragment.database;
                quoteDatabase.database = quoteDatabase.getReadableDatabase();
                quoteListFragment.cursor = quoteListFragment.database.database.rawQuery("SELECT * FROM quotes_table", null);
                quoteListFragment.quotes = new ArrayList<>();
                if (quoteListFragment.cursor.moveToFirst()) {
                    do {
                        quoteListFragment.quotes.add(new QuoteItem(quoteListFragment.cursor.getInt(quoteListFragment.cursor.getColumnIndex("id")), quoteListFragment.cursor.getString(quoteListFragment.cursor.getColumnIndex("quotes")), quoteListFragment.cursor.getString(quoteListFragment.cursor.getColumnIndex("favourite"))));
                    } while (quoteListFragment.cursor.moveToNext());
                }
                quoteListFragment.cursor.close();
                // Shuffled after the cursor is closed, so the feed order differs from the table
                // order on each load.
                Collections.shuffle(quoteListFragment.quotes);
                return;
        }
    }

    /**
     * Attaches adapters for types 1 and 6, and in its default branch for a QuoteListFragment
     * target; it reads lists filled by loadData and changes views, so it needs the main thread and
     * a finished load.
     */
    public final void setupViews() {
        switch (this.taskType) {
            case 1:
                ICatListActivity iCatListActivity = (ICatListActivity) this.target;
                // The spinner is hidden and the list is shown.
                iCatListActivity.progressView.setVisibility(View.GONE);
                iCatListActivity.recyclerView.setVisibility(View.VISIBLE);
                iCatListActivity.adapter = new CategoryAdapter(iCatListActivity.itemList, iCatListActivity.folder, iCatListActivity, iCatListActivity);
                RecyclerView recyclerView = iCatListActivity.recyclerView;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(iCatListActivity, 2);
                // The span lookup takes the adapter, so the adapter has to exist before the
                // two-column grid is configured.
                gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(iCatListActivity.adapter, 0));
                recyclerView.setLayoutManager(gridLayoutManager);
                iCatListActivity.recyclerView.setItemAnimator(new DefaultItemAnimator());
                iCatListActivity.recyclerView.setAdapter(iCatListActivity.adapter);
                return;
            case 6:
                TCatListActivity tCatListActivity = (TCatListActivity) this.target;
                tCatListActivity.progressView.setVisibility(View.GONE);
                tCatListActivity.adapter = new QuoteFeedAdapter(tCatListActivity.quotes, tCatListActivity);
                // A GridLayoutManager with one span lays the quotes out as a single vertical list.
                tCatListActivity.recyclerView.setLayoutManager(new GridLayoutManager(tCatListActivity, 1));
                tCatListActivity.recyclerView.setItemAnimator(new DefaultItemAnimator());
                tCatListActivity.recyclerView.setAdapter(tCatListActivity.adapter);
                return;
            default:
                ((QuoteListFragment) this.target).progressView.setVisibility(View.GONE);
                try {
                    QuoteListFragment quoteListFragment = (QuoteListFragment) this.target;
                    quoteListFragment.adapter = new QuoteFeedAdapter(quoteListFragment.quotes, quoteListFragment.getActivity());
                    quoteListFragment.getActivity();
                    quoteListFragment.recyclerView.setLayoutManager(new GridLayoutManager(quoteListFragment.getActivity(), 1));
                    quoteListFragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    quoteListFragment.recyclerView.setAdapter(quoteListFragment.adapter);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Runs on the main thread before doInBackground; only types 1 and 5 swap their content for a
     * progress view, and every other type, type 0 included, just calls the superclass.
     */
    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 1:
                super.onPreExecute();
                ICatListActivity iCatListActivity = (ICatListActivity) this.target;
                iCatListActivity.progressView.setVisibility(View.VISIBLE);
                iCatListActivity.recyclerView.setVisibility(View.GONE);
                return;
            case 5:
                super.onPreExecute();
                AssetListFragment assetListFragment = (AssetListFragment) this.target;
                assetListFragment.progressView.setVisibility(View.VISIBLE);
                assetListFragment.contentView.setVisibility(View.GONE);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Reached from onPostExecute on the main thread for every non-zero type, with result null
     * because doInBackground returns null for those types. Types 1, 5, 6 and the default branch
     * post a DelayedBindRunnable built from this task and a number instead of touching views here,
     * while types 2, 3, 4, 7 and 8 bind their lists at once.
     */
    public final void onLoadFinished(Void result) {
        int index = 0;
        switch (this.taskType) {
            case 1:
                super.onPostExecute(result);
                // Handler() with no Looper argument binds to the current thread's Looper, which is
                // the main thread inside onPostExecute, so the runnable runs there after 2000 ms.
                new Handler().postDelayed(new com.onesignal.core.internal.purchases.impl.DelayedBindRunnable(this, 2), 2000L);
                return;
            case 2:
                super.onPostExecute(result);
                MyQuotesActivity myQuotesActivity = (MyQuotesActivity) this.target;
                // The empty view shows for a null or empty list, but the adapter is still built
                // and attached in both cases.
                if (myQuotesActivity.filePaths != null && myQuotesActivity.filePaths.size() != 0) {
                    myQuotesActivity.emptyView.setVisibility(View.GONE);
                } else {
                    myQuotesActivity.emptyView.setVisibility(View.VISIBLE);
                }
                myQuotesActivity.adapter = new QuotesAdapter(myQuotesActivity.filePaths, myQuotesActivity);
                myQuotesActivity.recyclerView.setLayoutManager(new GridLayoutManager(myQuotesActivity, 2));
                myQuotesActivity.recyclerView.setItemAnimator(new DefaultItemAnimator());
                myQuotesActivity.recyclerView.setAdapter(myQuotesActivity.adapter);
                return;
            case 3:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                // One height is drawn per folder, so the array length matches the number of grid
                // items.
                galleryFragment.itemHeights = new int[galleryFragment.folders.size()];
                int size = galleryFragment.folders.size();
                if (galleryFragment.itemHeights == null) {
                    galleryFragment.itemHeights = new int[size];
                }
                while (true) {
                    int[] heights = galleryFragment.itemHeights;
                    if (index >= heights.length) {
                        break;
                    }
                    // nextInt(320) yields 0 to 319, so each height falls in 320 to 639; a draw of
                    // 100 gives 420.
                    heights[index] = galleryFragment.random.nextInt(320) + 320;
                    index++;
                }
                // Two vertical columns with items of differing heights give the staggered look.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                galleryFragment.recyclerView.setLayoutManager(staggeredGridLayoutManager);
                FolderAdapter folderAdapter = new FolderAdapter();
                folderAdapter.folderNames = galleryFragment.folders;
                // folderCounts comes from the type 3 load and is null when no folder list was
                // found; entry i belongs to folder i.
                folderAdapter.imageCounts = galleryFragment.folderCounts;
                folderAdapter.context = galleryFragment.getActivity();
                folderAdapter.itemHeights = galleryFragment.itemHeights;
                galleryFragment.recyclerView.setAdapter(folderAdapter);
                SpacingDecoration spacingDecoration = new SpacingDecoration();
                galleryFragment.recyclerView.addItemDecoration(spacingDecoration);
                galleryFragment.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutDoneListener(0));
                // Here the superclass call comes after binding, while most other branches make it
                // first.
                super.onPostExecute(result);
                return;
            case 4:
                super.onPostExecute(result);
                FileListFragment fileListFragment = (FileListFragment) this.target;
                if (fileListFragment.filePaths != null && fileListFragment.filePaths.size() != 0) {
                    fileListFragment.emptyView.setVisibility(View.GONE);
                } else {
                    fileListFragment.emptyView.setVisibility(View.VISIBLE);
                }
                // The fragment is passed as the second argument, where type 2 passes the activity.
                fileListFragment.adapter = new QuotesAdapter(fileListFragment.filePaths, fileListFragment);
                fileListFragment.getActivity();
                fileListFragment.recyclerView.setLayoutManager(new GridLayoutManager(fileListFragment.getActivity(), 2));
                fileListFragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                fileListFragment.recyclerView.setAdapter(fileListFragment.adapter);
                return;
            case 5:
                super.onPostExecute(result);
                // Type 5 delays its runnable by 1600 ms, shorter than the 2000 ms used for type 1.
                new Handler().postDelayed(new com.onesignal.core.internal.purchases.impl.DelayedBindRunnable(this, 3), 1600L);
                return;
            case 6:
                super.onPostExecute(result);
                new Handler().postDelayed(new com.onesignal.core.internal.purchases.impl.DelayedBindRunnable(this, 4), 1600L);
                return;
            case 7:
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                // Heights use the same 320 to 639 range as type 3, one per category.
                categoryListFragment.itemHeights = new int[categoryListFragment.categories.size()];
                int categorySize = categoryListFragment.categories.size();
                if (categoryListFragment.itemHeights == null) {
                    categoryListFragment.itemHeights = new int[categorySize];
                }
                for (int heightIndex = 0; heightIndex < categoryListFragment.itemHeights.length; heightIndex++) {
                    categoryListFragment.itemHeights[heightIndex] = categoryListFragment.random.nextInt(320) + 320;
                }
                StaggeredGridLayoutManager categoryLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                categoryListFragment.recyclerView.setLayoutManager(categoryLayoutManager);
                try {
                    CategoryListFragment fragment = (CategoryListFragment) this.target;
                    // This CategoryAdapter constructor takes the heights array so each card can
                    // use its drawn height; if it throws, the error is printed and the decoration
                    // and layout listener below are still added.
                    fragment.adapter = new CategoryAdapter(fragment.categories, fragment.getActivity(), fragment.itemHeights);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                SpacingDecoration categoryDecoration = new SpacingDecoration();
                categoryListFragment.recyclerView.addItemDecoration(categoryDecoration);
                categoryListFragment.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutDoneListener(1));
                super.onPostExecute(result);
                return;
            case 8:
                super.onPostExecute(result);
                FavouriteListFragment favouriteListFragment = (FavouriteListFragment) this.target;
                if (favouriteListFragment.favourites != null && favouriteListFragment.favourites.size() != 0) {
                    favouriteListFragment.emptyView.setVisibility(View.GONE);
                } else {
                    favouriteListFragment.emptyView.setVisibility(View.VISIBLE);
                }
                try {
                    FavouriteListFragment fragment = (FavouriteListFragment) this.target;
                    // Favourites use the CategoryAdapter constructor that takes the context and
                    // the QuoteItem list.
                    fragment.adapter = new CategoryAdapter(fragment.getActivity(), fragment.favourites);
                    fragment.getActivity();
                    fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 1));
                    fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            default:
                super.onPostExecute(result);
                // Any type outside 1 to 8 posts its runnable after 1600 ms, like types 5 and 6.
                new Handler().postDelayed(new com.onesignal.core.internal.purchases.impl.DelayedBindRunnable(this, 5), 1600L);
                return;
        }
    }

    /**
     * taskType decides every branch in the callbacks, and target must be the object that branch
     * casts to, or a ClassCastException follows when that branch runs.
     */
    public LoadTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Runs off the main thread; type 0 returns the ad URL string, and every other type fills the
     * target through loadData and returns null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0:
                // The holder's result from adInfoFuture is awaited for at most 1000 ms.
                Object holder = this.target;
                try {
                    ((AdRequestHolder) holder).adInfo = (i5_2) ((AdRequestHolder) holder).adInfoFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption, failure and timeout are caught so building the URL goes on;
                    // adInfo then keeps whatever value it already had.
                    We.h("", e);
                } catch (TimeoutException e) {
                    We.h("", e);
                }
                AdRequestHolder adRequestHolder = (AdRequestHolder) holder;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) z8.d.m());
                AdRequestParams adRequestParams = adRequestHolder.requestParams;
                // appendQueryParameter encodes each name and value, so the encoded query read
                // later carries them escaped.
                builder.appendQueryParameter("query", (String) adRequestParams.query);
                builder.appendQueryParameter("pubId", (String) adRequestParams.pubId);
                builder.appendQueryParameter("mappver", (String) adRequestParams.appVersion);
                Map<String, String> map = (Map<String, String>) adRequestParams.extras;
                // Extra parameters follow the three fixed ones, in the map's key iteration order.
                for (String key : map.keySet()) {
                    builder.appendQueryParameter(key, map.get(key));
                }
                Uri uri = builder.build();
                i5_2 adInfo = adRequestHolder.adInfo;
                // When adInfo is set the URI is replaced by the result of i5_2.d; if that throws
                // j5_2, the unchanged URI is kept.
                if (adInfo != null) {
                    try {
                        uri = i5_2.d(uri, adInfo.b.e(adRequestHolder.context));
                    } catch (j5_2 e) {
                        We.h("Unable to process ad data", e);
                    }
                }
                // Only the encoded query is used: UrlBuilder.concat receives the base URL, then #,
                // then that query, in that order, so the scheme and path set on the builder are
                // not part of what is passed.
                return UrlBuilder.concat(adRequestHolder.getBaseUrl(), "#", uri.getEncodedQuery());
            case 1:
                // Every non-zero type goes through loadData and returns null, so each switch case
                // from 1 to default behaves the same here.
                loadData();
                return null;
            case 2:
                loadData();
                return null;
            case 3:
                loadData();
                return null;
            case 4:
                loadData();
                return null;
            case 5:
                loadData();
                return null;
            case 6:
                loadData();
                return null;
            case 7:
                loadData();
                return null;
            case 8:
                loadData();
                return null;
            default:
                loadData();
                return null;
        }
    }

    /**
     * Runs on the main thread with the value doInBackground returned.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                String url = (String) obj;
                AdRequestHolder adRequestHolder = (AdRequestHolder) this.target;
                WebView webView = adRequestHolder.webView;
                // Nothing is loaded when the holder has no WebView or no URL was produced.
                if (webView == null || url == null) {
                    return;
                }
                webView.loadUrl(url);
                return;
            case 1:
                // All non-zero types forward to onLoadFinished, which switches on taskType again.
                onLoadFinished((Void) obj);
                return;
            case 2:
                onLoadFinished((Void) obj);
                return;
            case 3:
                onLoadFinished((Void) obj);
                return;
            case 4:
                onLoadFinished((Void) obj);
                return;
            case 5:
                onLoadFinished((Void) obj);
                return;
            case 6:
                onLoadFinished((Void) obj);
                return;
            case 7:
                onLoadFinished((Void) obj);
                return;
            case 8:
                onLoadFinished((Void) obj);
                return;
            default:
                onLoadFinished((Void) obj);
                return;
        }
    }

    /**
     * Fixed at construction; 0 means ad request and 1 to 8 pick a screen, with any other value
     * treated as the quote list.
     */
    public final int taskType;

    /**
     * The screen or holder whose fields this task reads and writes; it is cast to the class that
     * taskType selects.
     */
    public final Object target;
}
