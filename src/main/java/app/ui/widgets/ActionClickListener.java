/*
 * Handles clicks for several unrelated screens through one View.OnClickListener: the target and
 * kind given to the constructor decide how target is cast and which branch runs. Kind 1 posts a
 * dismiss message for an AlertDialogController, 2 collapses a Toolbar action view, 3 stores a
 * result and finishes an activity, 4 calls Q on a datepicker object depending on its Z, 5 serves
 * the MainActivity side menu and tabs, and any other kind serves the PagerPreviewActivity buttons.
 * Several actions first check media permissions and, when any are missing, request them and stop
 * instead of acting.
 */
package app.ui.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torsano.punshayariimg.MainActivity;
import com.torsano.punshayariimg.MyQuotesActivity;
import com.torsano.punshayariimg.PagerPreviewActivity;
import com.torsano.punshayariimg.PrivacyActivity;
import com.torsano.punshayariimg.R;
import com.torsano.punshayariimg.seldalio.SeldaLioActivity;
import com.torsano.punshayariimg.seldalio.SeldaLioMakerActivity;

import java.io.File;
import java.util.Objects;

import state.ActivityState;
import app.ads.AdManager;
import app.ads.AssetUtils;
import app.ads.ImageLoadCallback;
import app.ads.StoragePaths;
import app.quotes.ImagePagerAdapter;
import callbacks.GlideCallback;

/**
 * One instance serves one owner; target is fixed at construction, while kind is a public mutable
 * int that can be changed later.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public int kind;

    /**
     * Shortcut for the MainActivity menu and tab branch, kind 5.
     */
    public ActionClickListener(MainActivity mainActivity) {
        this(mainActivity, 5);
    }

    @Override
    public final void onClick(View view) {

        // Both permission arrays are read up front; which one applies depends on the running SDK
        // level, with API 33 (TIRAMISU) as the split.
        String[] mediaPermissions = AssetUtils.mediaPermissions;
        String[] legacyPermissions = AssetUtils.legacyPermissions;
        int kind = this.kind;

        // kind selects which owner type the target is and how the click is handled
        final Object obj = this.target;
        switch (kind) {
            case 0:

                Objects.requireNonNull(obj);
                throw null;

            case 1:
                // Message what 1 carries the dialog as obj; DialogMessageHandler in mode 0 answers
                // what 1 by dismissing that dialog, so a button wired to this listener closes the
                // dialog from the handler's looper rather than inside this call.
                AlertDialogController alertController = (AlertDialogController) obj;
                alertController.handler.obtainMessage(1, alertController.dialogInterface).sendToTarget();
                return;
            case 2:
                // The toolbar may have no expanded item; then the click does nothing.
                ((Toolbar) obj).collapseActionView();
                return;
            case 3:
                // Writes 2 to the shared ActivityState before calling finish() on its activity; 2
                // is the only value this listener writes there.
                ActivityState activityState = (ActivityState) obj;
                activityState.result = 2;
                activityState.activity.finish();
                return;
            case 4:
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) obj;
                // Only Z values 1 and 2 are handled: 2 leads to Q(1) and 1 leads to Q(2); any
                // other value leaves the picker untouched.
                int currentMode = picker.Z;
                if (currentMode == 2) {
                    picker.Q(1);
                    return;
                } else if (currentMode == 1) {
                    picker.Q(2);
                    return;
                } else {
                    return;
                }
            case 5:
                // In this branch target must be a MainActivity; every handled id closes the side
                // menu, and ids not listed reach default and do nothing.
                switch (view.getId()) {
                case R.id.imageNext:
                    ((MainActivity) obj).menuLayout.closeMenu();
                    return;
                default:
                    return;
                case R.id.tvCategories:
                    MainActivity mainActivity = (MainActivity) obj;
                    mainActivity.menuLayout.closeMenu();

                    // API 33+ and older releases check different permission sets
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mainActivity, mediaPermissions)) {
                        // Requesting permission ends this click, so SeldaLioActivity is not opened
                        // in the same call; request code 211 marks the media set and 1 the legacy
                        // set.
                        ActivityCompat.requestPermissions(mainActivity, mediaPermissions, 211);
                        return;
                    }
                    // At most one SDK test can be true. Example: on API 34 with the media
                    // permissions granted, the first test fails on the permission check and this
                    // one on the SDK check, so the else branch opens the screen.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mainActivity, legacyPermissions)) {
                        ActivityCompat.requestPermissions(mainActivity, legacyPermissions, 1);
                        return;
                    } else {
                        mainActivity.openWithAdCheck(new Intent(mainActivity, SeldaLioActivity.class));
                        return;
                    }
                case R.id.tvFavourites:
                    MainActivity mainActivity2 = (MainActivity) obj;
                    mainActivity2.menuLayout.closeMenu();
                    // Same permission gate as categories, leading to SeldaLioMakerActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mainActivity2, mediaPermissions)) {
                        ActivityCompat.requestPermissions(mainActivity2, mediaPermissions, 211);
                        return;
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mainActivity2, legacyPermissions)) {
                        ActivityCompat.requestPermissions(mainActivity2, legacyPermissions, 1);
                        return;
                    } else {
                        mainActivity2.openWithAdCheck(new Intent(mainActivity2, SeldaLioMakerActivity.class));
                        return;
                    }
                case R.id.tvFeedback:
                    MainActivity mainActivity3 = (MainActivity) obj;
                    mainActivity3.menuLayout.closeMenu();
                    // The shared text embeds getPackageName(), so the store link it carries always
                    // names the running app's own package.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "Download this awesome app\n https://play.google.com/store/apps/details?id=" + mainActivity3.getPackageName() + " \n");
                    mainActivity3.startActivity(intent);
                    return;
                case R.id.tvLike:
                    MainActivity mainActivity4 = (MainActivity) obj;
                    mainActivity4.menuLayout.closeMenu();
                    try {
                        // The market: scheme is tried first; when no installed app handles it,
                        // ActivityNotFoundException switches to the https page for the same
                        // package id.
                        mainActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity4.getPackageName())));
                        return;
                    } catch (ActivityNotFoundException e) {
                        mainActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity4.getPackageName())));
                        return;
                    }
                case R.id.tvMoreApp:
                    MainActivity mainActivity5 = (MainActivity) obj;
                    mainActivity5.menuLayout.closeMenu();
                    // Opens a fixed developer page that does not depend on the package name.
                    mainActivity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                    return;
                case R.id.tvPolicy:
                    MainActivity mainActivity6 = (MainActivity) obj;
                    mainActivity6.menuLayout.closeMenu();
                    // The policy screen needs no permission and is opened through openWithAdCheck
                    // at once.
                    mainActivity6.openWithAdCheck(new Intent(mainActivity6, PrivacyActivity.class));
                    return;
                case R.id.tv_camera:
                    MainActivity mainActivity7 = (MainActivity) obj;
                    mainActivity7.menuLayout.closeMenu();
                    // Same permission gate again, leading to MyQuotesActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mainActivity7, mediaPermissions)) {
                        ActivityCompat.requestPermissions(mainActivity7, mediaPermissions, 211);
                        return;
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(mainActivity7, legacyPermissions)) {
                        ActivityCompat.requestPermissions(mainActivity7, legacyPermissions, 1);
                        return;
                    } else {
                        mainActivity7.openWithAdCheck(new Intent(mainActivity7, MyQuotesActivity.class));
                        return;
                    }
                case R.id.tv_home:
                    MainActivity mainActivity8 = (MainActivity) obj;
                    // Reset every tab icon before setting this one, so only the selected tab shows
                    // its icon. Home is page 0, categories page 1, favourites page 2.
                    mainActivity8.setTabIcons();
                    mainActivity8.homeIcon.setImageResource(R.drawable.ic_nav_home);
                    mainActivity8.viewPager.setCurrentItem(0);
                    mainActivity8.menuLayout.closeMenu();
                    // Tab switches pass null to openWithAdCheck, unlike menu entries that pass an
                    // Intent; the page change above has already happened either way.
                    mainActivity8.openWithAdCheck(null);
                    return;
                case R.id.tv_search:
                    MainActivity mainActivity9 = (MainActivity) obj;
                    mainActivity9.setTabIcons();
                    mainActivity9.categoriesIcon.setImageResource(R.drawable.ic_nav_favourites);
                    mainActivity9.viewPager.setCurrentItem(1);
                    mainActivity9.menuLayout.closeMenu();
                    mainActivity9.openWithAdCheck(null);
                    return;
                case R.id.tv_settings:
                    MainActivity mainActivity10 = (MainActivity) obj;
                    mainActivity10.setTabIcons();
                    mainActivity10.favouritesIcon.setImageResource(R.drawable.ic_nav_settings);
                    mainActivity10.viewPager.setCurrentItem(2);
                    mainActivity10.menuLayout.closeMenu();
                    mainActivity10.openWithAdCheck(null);

                    return;
                }
            default:
                // For every kind other than 0 to 5 the target is cast to PagerPreviewActivity
                // before the id is checked, so the cast runs even for ids that do nothing.
                PagerPreviewActivity pagerPreviewActivity = (PagerPreviewActivity) obj;
                switch (view.getId()) {
                    case R.id.back_icon:
                        pagerPreviewActivity.onBackPressed();
                        return;
                    case R.id.download_icon:
                        // Each preview action builds the current path as prefix plus
                        // quotes.get(current page); for example prefix "p/" with entry "q1.jpg" on
                        // page 0 gives "p/q1.jpg".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else {
                            // Download loads the joined string as is, whatever the prefix; Glide
                            // loads asynchronously, so setResult(10) runs before the bitmap
                            // arrives at GlideCallback mode 0, which is handed this listener and
                            // through its target reaches the activity.
                            RequestBuilder request = Glide.with(pagerPreviewActivity).asBitmap().load(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem()));
                            request.into(new GlideCallback(this, 0));
                            pagerPreviewActivity.setResult(10, new Intent());
                            return;
                        }
                    case R.id.delete:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else if (pagerPreviewActivity.prefix.equals("")) {
                            String str = pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem());
                            RequestBuilder request = Glide.with(pagerPreviewActivity).asBitmap().load(str);
                            request.into(new ImageLoadCallback(pagerPreviewActivity, 0));
                            return;
                        } else {
                            RequestBuilder request = Glide.with(pagerPreviewActivity).asBitmap().load(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.into(new ImageLoadCallback(pagerPreviewActivity, 1));
                            return;
                        }
                    case R.id.share_icon:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else if (pagerPreviewActivity.prefix.equals("")) {
                            StoragePaths.shareQuote(pagerPreviewActivity, pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem()));
                            return;
                        } else {
                            RequestBuilder request = Glide.with(pagerPreviewActivity).asBitmap().load(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.into(new GlideCallback(this, 2));
                            return;
                        }
                    case R.id.copy_icon:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            ActivityCompat.requestPermissions(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else if (pagerPreviewActivity.prefix.equals("")) {
                            StoragePaths.applyWallpaper(pagerPreviewActivity, pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem()));
                            return;
                        } else {
                            RequestBuilder request = Glide.with(pagerPreviewActivity).asBitmap().load(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.into(new GlideCallback(this, 1));
                            return;
                        }
                    case R.id.favBtnTwo:
                        // The same object as pagerPreviewActivity, cast again.
                        PagerPreviewActivity pagerPreviewActivity2 = (PagerPreviewActivity) obj;
                        // nextIndex stays 0 unless the current page lies inside the list.
                        int nextIndex = 0;
                        if (pagerPreviewActivity2.quotes.size() > 0) {
                            // The File is built from the raw list entry without the prefix, and
                            // nothing changes unless that file exists.
                            File file = new File((String) pagerPreviewActivity2.quotes.get(pagerPreviewActivity2.viewPager.getCurrentItem()));
                            if (file.exists()) {
                                file.delete();
                                if (!(pagerPreviewActivity2.quotes.size() <= 0 || pagerPreviewActivity2.viewPager.getCurrentItem() >= pagerPreviewActivity2.quotes.size())) {
                                    nextIndex = pagerPreviewActivity2.viewPager.getCurrentItem();
                                }
                                // The entry is removed and a new adapter is built over the same
                                // list, which is why the page is set again below. Example: three
                                // quotes on page 1 give nextIndex 1; entry 1 is removed, two
                                // remain, and page 1 then shows the quote that was at index 2.
                                pagerPreviewActivity2.quotes.remove(pagerPreviewActivity2.viewPager.getCurrentItem());
                                pagerPreviewActivity2.viewPager.setAdapter(new ImagePagerAdapter(pagerPreviewActivity2, pagerPreviewActivity2.quotes, pagerPreviewActivity2.prefix));
                                Log.e("fav", "onClick: " + pagerPreviewActivity2.quotes);
                                pagerPreviewActivity2.setResult(10, new Intent());
                                if (pagerPreviewActivity2.quotes.size() > 0) {
                                    pagerPreviewActivity2.viewPager.setCurrentItem(nextIndex);
                                    Log.e("HEllo", "onClick: ");
                                    // showCount is static, so the 6 written here is the value
                                    // every user of AdManager sees, including the showInterstitial
                                    // call that follows.
                                    AdManager.showCount = 6;
                                    AdManager.showInterstitial(pagerPreviewActivity2, null);
                                } else {
                                    // Removing the last quote closes the preview instead of
                                    // leaving an empty pager.
                                    pagerPreviewActivity2.finish();
                                }
                                // The toast is shown only when the file existed. myQuotes equal
                                // to "yes" selects the wording.
                                if (pagerPreviewActivity2.myQuotes.equals("yes")) {
                                    Toast.makeText(pagerPreviewActivity2, "Quote Removed Successfully...", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    Toast.makeText(pagerPreviewActivity2, "Quote Removed From Favourites Successfully...", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // A missing file leaves the list, pager and result untouched and shows
                            // no toast.
                            return;
                        } else {
                            // An empty list closes the screen at once.
                            pagerPreviewActivity2.finish();
                            return;
                        }
                    default:
                        return;
                }
        }
    }

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
