/*
 * Tests the picture screens against the bundled assets and two storage folders that stay fixed for
 * the run. setUp grants the media permissions, resets the ad manager's static state and empties
 * both folders. The helpers find a shown fragment, scroll a RecyclerView until a row is bound, and
 * read the next started activity. The tests go from the category, home and favourite tabs through
 * the folder list and the preview to the files written, checking counts, ad row positions, intent
 * extras and what the saved-picture screens list.
 */
package com.torsano.punshayariimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdManager;
import app.ads.AssetUtils;
import app.ads.StoragePaths;
import app.imagequotes.AssetListFragment;
import app.imagequotes.FileListFragment;
import app.imagequotes.GalleryFragment;
import app.quotes.CategoryAdapter;
import app.quotes.FolderAdapter;
import app.quotes.MixedAdapter;
import testutil.Wait;

/**
 * The bundled pictures (quotes/Life 2, Love 7, Sad 3), their preview and the pictures a
 * user saves. The storage folders are fixed for the whole run, so each test starts them empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageQuotesTest {

    @Before
    public void setUp() {
        // Granting here lets downloads write without a prompt; one test denies the permissions on
        // purpose and grants them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AssetUtils.mediaPermissions);
        // These fields are static, so they would carry over between tests in the same process;
        // each test starts them at the same values.
        AdManager.showCount = 1;
        AdManager.interstitialAd = null;
        for (String dir : new String[]{StoragePaths.myQuotesDir, StoragePaths.savedImagesDir}) {
            File[] files = new File(dir).listFiles();
            // listFiles returns null when a folder doesn't exist yet, as on a fresh run, hence the
            // null check.
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * This throws an AssertionError naming the type rather than returning null, so a page that is
     * not shown fails clearly.
     */
    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static RecyclerView.ViewHolder row(RecyclerView recyclerView, int position) {
        // A row has no view holder until the list has scrolled to it and laid it out, so the
        // helper waits for one before returning it.
        recyclerView.scrollToPosition(position);
        Wait.until(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoriesTabListsEachFolderWithItsCountAndOpensIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting page 1 brings up the gallery fragment that lists the folders.
        activity.viewPager.setCurrentItem(1);
        GalleryFragment gallery = page(activity, GalleryFragment.class);
        Wait.until(() -> gallery.recyclerView.getAdapter() != null);
        FolderAdapter adapter = (FolderAdapter) gallery.recyclerView.getAdapter();
        assertEquals(Arrays.asList("Life", "Love", "Sad"), adapter.folderNames);
        assertEquals(Arrays.asList(2, 7, 3), adapter.imageCounts);

        // Row 1 is the Love folder, so its card reads 7 Images and a tap on its image starts
        // ICatListActivity with folder Love.
        View card = row(gallery.recyclerView, 1).itemView;
        assertEquals("7 Images", ((android.widget.TextView) card.findViewById(R.id.image_count)).getText().toString());
        card.findViewById(R.id.image).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(ICatListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Love", intent.getStringExtra("folder"));
    }

    @Test
    public void folderScreenShowsItsPicturesWithAdRowsAndOpensThePreview() {
        Intent start = new Intent().putExtra("folder", "Love");
        ICatListActivity activity = Robolectric.buildActivity(ICatListActivity.class, start).setup().get();
        // The progress view shows while the pictures load and is gone once the adapter is set.
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        Wait.until(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, activity.progressView.getVisibility());
        CategoryAdapter adapter = activity.adapter;
        // 7 pictures: ad rows at 0 and 7 around them
        assertEquals(9, adapter.getItemCount());
        // Type 2 marks ad rows and type 1 marks pictures. Positions 1 to 6 hold pictures 0 to 5,
        // and position 8 holds picture 6.
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(7));

        // Row 8 is the seventh picture, index 6 in itemList once the two ad rows are skipped, so
        // the intent carries position 6.
        row(activity.recyclerView, 8).itemView.findViewById(R.id.image).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(PagerPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("position", -1));
        // Pictures are passed as bare names with the folder's asset URL as a separate prefix
        // extra.
        assertEquals("file:///android_asset/quotes/Love/", intent.getStringExtra("prefix"));
        assertEquals(activity.itemList.get(6), intent.getStringArrayListExtra("quotes").get(6));
    }

    @Test
    public void homeListsEveryPictureAndItsDownloadShowsInMyQuotes() {
        MyQuotesActivity before = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        Wait.until(() -> before.adapter != null);
        // With both folders emptied in setUp, MyQuotesActivity shows its empty view.
        assertEquals(View.VISIBLE, before.emptyView.getVisibility());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AssetListFragment home = page(activity, AssetListFragment.class);
        Wait.until(() -> home.recyclerView.getAdapter() != null);
        MixedAdapter adapter = (MixedAdapter) home.recyclerView.getAdapter();
        // There are 12 bundled pictures, 2 + 7 + 3, plus two rows that are not pictures; row 1
        // holds item 0.
        assertEquals(12, adapter.items.size());
        assertEquals(12 + 2, adapter.getItemCount());

        row(home.recyclerView, 1).itemView.findViewById(R.id.overlay).performClick();
        // The saved name is the item's path with every slash turned into an underscore, so a path
        // like quotes/Life/x.png becomes quotes_Life_x.png.
        File saved = new File(StoragePaths.myQuotesDir, ((String) adapter.items.get(0)).replace('/', '_'));
        Wait.until(saved::exists);

        MyQuotesActivity after = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        Wait.until(() -> after.adapter != null);
        assertEquals(View.GONE, after.emptyView.getVisibility());
        // Only the downloaded file is listed, by its absolute path.
        assertEquals(Arrays.asList(saved.getAbsolutePath()), after.filePaths);
    }

    private static PagerPreviewActivity preview(ArrayList<String> quotes, String prefix, String myQuotes) {
        Intent intent = new Intent().putStringArrayListExtra("quotes", quotes).putExtra("position", 1)
                .putExtra("prefix", prefix).putExtra("my_quotes", myQuotes);
        return Robolectric.buildActivity(PagerPreviewActivity.class, intent).setup().get();
    }

    /**
     * Robolectric's own wallpaper shadow can't load on SDK 35 (it names a class of SDK 36), so this
     * one takes the wallpaper the app sets.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * This is static, so the test can read the captured bitmap without reaching the shadow
         * instance; it holds the last bitmap set.
         */
        static Bitmap bitmap;

        /**
         * This keeps the bitmap and returns 1 without touching the real wallpaper.
         */
        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            bitmap = fullImage;
            return 1;
        }
    }

    @Test
    @Config(shadows = Wallpaper.class)
    public void previewOfABundledPictureDownloadsFavouritesSharesAndSetsTheWallpaper() {
        PagerPreviewActivity activity = preview(new ArrayList<>(Arrays.asList("love_1.png", "love_2.png")), "file:///android_asset/quotes/Love/", "no");
        // With my_quotes "no", the delete button shows and the favourite button stays gone; the
        // next test sees the opposite for saved pictures.
        assertEquals(View.VISIBLE, activity.deleteButton.getVisibility());
        assertEquals(View.GONE, activity.favouriteButton.getVisibility());
        // The pager's last child is read as the shown page, and the test waits until its image has
        // loaded.
        View page = activity.viewPager.getChildAt(activity.viewPager.getChildCount() - 1);
        Wait.until(() -> ((ImageView) page.findViewById(R.id.image)).getDrawable() != null);

        // without the media permission a tap only asks for it
        shadowOf(activity.getApplication()).denyPermissions(AssetUtils.mediaPermissions);
        activity.downloadButton.performClick();
        // READ_MEDIA_IMAGES is the first permission in the request.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(AssetUtils.mediaPermissions);

        activity.downloadButton.performClick();
        Wait.until(() -> new File(StoragePaths.myQuotesDir, "love_2.png").exists());
        // The file takes the picture's bare name without the prefix, and downloading sets the
        // activity's result code to 10.
        assertEquals(10, shadowOf(activity).getResultCode());

        activity.deleteButton.performClick();
        // Despite its name, deleteButton here writes the picture into the saved images folder.
        Wait.until(() -> new File(StoragePaths.savedImagesDir, "love_2.png").exists());

        activity.copyButton.performClick();
        // copyButton sets the wallpaper, which the Wallpaper shadow captures in its static bitmap.
        Wait.until(() -> "Wallpaper Set Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Wallpaper.bitmap);

        // sharing goes through a hidden file ("temp" in its name) that the lists leave out
        activity.shareButton.performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent wraps the ACTION_SEND intent in EXTRA_INTENT, and its stream is a
        // content URI under the app's provider authority.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.torsano.punshayariimg.provider/"));
        MyQuotesActivity myQuotes = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        Wait.until(() -> myQuotes.adapter != null);
        // The folder now holds two files, the download and the share file, yet filePaths lists
        // only the download.
        assertEquals(2, myQuotes.files.length);
        assertEquals(Arrays.asList(new File(StoragePaths.myQuotesDir, "love_2.png").getAbsolutePath()), myQuotes.filePaths);
    }

    /**
     * Copies the bundled love_3.png under any name, creating the folder if needed, and returns the
     * absolute path the screens list.
     */
    private static String savedPicture(String dir, String name) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("quotes/Love/love_3.png");
             FileOutputStream out = new FileOutputStream(file)) {
            out.write(in.readAllBytes());
        }
        return file.getAbsolutePath();
    }

    @Test
    public void removingSavedPicturesDeletesThemAndTheLastClosesThePreview() throws IOException {
        ArrayList<String> quotes = new ArrayList<>(Arrays.asList(savedPicture(StoragePaths.myQuotesDir, "a.jpg"), savedPicture(StoragePaths.myQuotesDir, "b.jpg")));
        // An empty prefix and my_quotes "yes" open the preview on full file paths, starting at
        // position 1, which is b.jpg.
        PagerPreviewActivity activity = preview(quotes, "", "yes");
        assertEquals(View.VISIBLE, activity.favouriteButton.getVisibility());

        // favouriteButton removes the shown file. With b.jpg gone, one path remains and the
        // activity stays open.
        activity.favouriteButton.performClick();
        assertFalse(new File(StoragePaths.myQuotesDir, "b.jpg").exists());
        assertEquals(1, activity.quotes.size());
        assertEquals("Quote Removed Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());

        activity.favouriteButton.performClick();
        assertFalse(new File(StoragePaths.myQuotesDir, "a.jpg").exists());
        // Removing the last picture finishes the preview.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouriteTabListsSavedPicturesOrTheEmptyView() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.viewPager.setCurrentItem(2);
        FileListFragment favourites = page(activity, FileListFragment.class);
        Wait.until(() -> favourites.adapter != null);
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());

        String saved = savedPicture(StoragePaths.savedImagesDir, "love_3.png");
        // temp.jpg is written too, and the list below must leave it out.
        savedPicture(StoragePaths.savedImagesDir, "temp.jpg");
        // back from the preview that saved it
        favourites.adapter = null;
        controller.pause().resume();
        Wait.until(() -> favourites.adapter != null);
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        assertEquals(Arrays.asList(saved), favourites.filePaths);

        row(favourites.recyclerView, 0).itemView.findViewById(R.id.thumb).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(PagerPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Saved files pass an empty prefix, since their paths are already full.
        assertEquals("", intent.getStringExtra("prefix"));

        Robolectric.buildActivity(PagerPreviewActivity.class, intent).setup().get().downloadButton.performClick();
        Wait.until(() -> "Quote Downloaded Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        // A saved picture's copy is named after its full path with every slash turned into an
        // underscore.
        assertTrue(new File(StoragePaths.myQuotesDir, saved.replace('/', '_')).exists());
    }
}
