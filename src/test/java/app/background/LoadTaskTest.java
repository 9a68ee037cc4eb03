/*
 * Tests LoadTask with holders of two kinds. The first has a WebView, and the test checks the exact
 * URL that view was last asked to load. The second has no WebView and a future completed with
 * null, and the test checks that the task's result equals the URL loaded in the first run.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.i5_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import app.adsearch.AdRequestParams;
import testutil.Wait;

/**
 * LoadTask type 0 builds the search-ad page's URL and loads it into the holder's WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {

    @Test
    public void searchAdPageLoadsIntoTheWebViewAndNothingWithoutOne() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AdRequestParams params = new AdRequestParams("punjabi shayari", "pub-1", "1.0", Map.of("hl", "en"));
        new LoadTask(new AdRequestHolder(RuntimeEnvironment.getApplication(), webView, params, CompletableFuture.completedFuture(new i5_2()))).execute();
        // The load lands after execute returns, so the test waits for the shadow WebView to record
        // a URL before checking it.
        Wait.until(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // The space in the query is encoded as %20, and the extra hl parameter follows the fixed
        // query, pubId and mappver parameters.
        assertEquals("https://ads.example.com/search#query=punjabi%20shayari&pubId=pub-1&mappver=1.0&hl=en", shadowOf(webView).getLastLoadedUrl());

        LoadTask noView = new LoadTask(new AdRequestHolder(RuntimeEnvironment.getApplication(), null, params, CompletableFuture.completedFuture(null)));
        noView.execute();
        // Waiting for FINISHED lets get() below return at once instead of blocking.
        Wait.until(() -> noView.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(shadowOf(webView).getLastLoadedUrl(), noView.get());
    }
}
