package app.ui.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.K1_2;
import com.torsano.punshayariimg.MainActivity;
import com.torsano.punshayariimg.MyQuotesActivity;
import com.torsano.punshayariimg.PagerPreviewActivity;
import com.torsano.punshayariimg.PrivacyActivity;
import com.torsano.punshayariimg.R;
import com.torsano.punshayariimg.seldalio.SeldaLioActivity;
import com.torsano.punshayariimg.seldalio.SeldaLioMakerActivity;

import java.io.File;

import permissions.PermissionRequester;
import state.ActivityState;
import app.ads.AdManager;
import app.ads.AssetUtils;
import app.ads.ImageLoadCallback;
import app.ads.StoragePaths;
import app.quotes.ImagePagerAdapter;
import widget.ToolbarMenuHolder;
import menu.MenuItemImpl;
import callbacks.GlideCallback;

/**
 * One click listener shared by several owners. The kind picks how the target is cast and handled,
 * so the target must match its kind or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public int kind;

    /**
     * A MainActivity listener uses kind 5, which routes clicks by view id.
     */
    public ActionClickListener(MainActivity mainActivity) {
        this(mainActivity, 5);
    }

    @Override
    public final void onClick(View view) {

        String[] mediaPermissions = AssetUtils.mediaPermissions;
        String[] legacyPermissions = AssetUtils.legacyPermissions;
        int kind = this.kind;

        // kind selects which owner type the target is and how the click is handled
        final Object obj = this.target;
        switch (kind) {
            case 0:

                K1_2.u(obj);
                throw null;

            case 1:
                // Kind 1 belongs to an AlertDialogController. Message code 1 makes
                // DialogMessageHandler dismiss the dialog carried in the message.
                AlertDialogController alertController = (AlertDialogController) obj;
                Button button = alertController.positiveButton;
                alertController.handler.obtainMessage(1, alertController.dialogInterface).sendToTarget();
                return;
            case 2:
                MenuItemImpl menuItemImpl = null;
                // The toolbar may have no holder, or no expanded item. Either way the click does
                // nothing.
                ToolbarMenuHolder toolbarMenuHolder = ((Toolbar) obj).O;
                if (toolbarMenuHolder != null) {
                    menuItemImpl = toolbarMenuHolder.expandedItem;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                }
                return;
            case 3:
                ActivityState activityState = (ActivityState) obj;
                activityState.result = 2;
                activityState.activity.finish();
                return;
            case 4:
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) obj;
                int currentMode = picker.Z;
                // Modes 1 and 2 swap with each other. Any other mode leaves the picker unchanged.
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
                switch (view.getId()) {
                case R.id.imageNext:
                    ((MainActivity) obj).tapHandler.onTap();
                    return;
                default:
                    return;
                case R.id.tvCategories:
                    MainActivity mainActivity = (MainActivity) obj;
                    mainActivity.tapHandler.onTap();

                    // API 33+ and older releases check different permission sets
                    if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(mainActivity, mediaPermissions)) {
                        PermissionRequester.request(mainActivity, mediaPermissions, 211);
                        return;
                    }
                    if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(mainActivity, legacyPermissions)) {
                        PermissionRequester.request(mainActivity, legacyPermissions, 1);
                        return;
                    } else {
                        mainActivity.openActivity(new Intent(mainActivity, SeldaLioActivity.class));
                        return;
                    }
                case R.id.tvFavourites:
                    MainActivity mainActivity2 = (MainActivity) obj;
                    mainActivity2.tapHandler.onTap();
                    // Same permission gate as tvCategories. The activity opens only when neither
                    // branch sends a permission request.
                    if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(mainActivity2, mediaPermissions)) {
                        PermissionRequester.request(mainActivity2, mediaPermissions, 211);
                        return;
                    }
                    if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(mainActivity2, legacyPermissions)) {
                        PermissionRequester.request(mainActivity2, legacyPermissions, 1);
                        return;
                    } else {
                        mainActivity2.openActivity(new Intent(mainActivity2, SeldaLioMakerActivity.class));
                        return;
                    }
                case R.id.tvFeedback:
                    MainActivity mainActivity3 = (MainActivity) obj;
                    mainActivity3.tapHandler.onTap();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // Shares a plain-text link built from this app's package name.
                    intent.putExtra("android.intent.extra.TEXT", "Download this awesome app\n https://play.google.com/store/apps/details?id=" + mainActivity3.getPackageName() + " \n");
                    mainActivity3.startActivity(intent);
                    return;
                case R.id.tvLike:
                    MainActivity mainActivity4 = (MainActivity) obj;
                    mainActivity4.tapHandler.onTap();
                    try {
                        mainActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity4.getPackageName())));
                        return;
                    } catch (ActivityNotFoundException e) {
                        mainActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity4.getPackageName())));
                        return;
                    }
                case R.id.tvMoreApp:
                    MainActivity mainActivity5 = (MainActivity) obj;
                    mainActivity5.tapHandler.onTap();
                    mainActivity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                    return;
                case R.id.tvPolicy:
                    MainActivity mainActivity6 = (MainActivity) obj;
                    mainActivity6.tapHandler.onTap();
                    mainActivity6.openActivity(new Intent(mainActivity6, PrivacyActivity.class));
                    return;
                case R.id.tv_camera:
                    MainActivity mainActivity7 = (MainActivity) obj;
                    mainActivity7.tapHandler.onTap();
                    // Same permission gate as tvCategories. MyQuotesActivity opens only when no
                    // permission request is sent.
                    if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(mainActivity7, mediaPermissions)) {
                        PermissionRequester.request(mainActivity7, mediaPermissions, 211);
                        return;
                    }
                    if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(mainActivity7, legacyPermissions)) {
                        PermissionRequester.request(mainActivity7, legacyPermissions, 1);
                        return;
                    } else {
                        mainActivity7.openActivity(new Intent(mainActivity7, MyQuotesActivity.class));
                        return;
                    }
                case R.id.tv_home:
                    MainActivity mainActivity8 = (MainActivity) obj;
                    // Reset every tab icon before setting this one, so only the selected tab shows
                    // its icon. Home is page 0, favourites page 1, settings page 2.
                    mainActivity8.resetTabIcons();
                    mainActivity8.homeTabIcon.setImageResource(R.drawable.ic_nav_home);
                    mainActivity8.viewPager.setCurrentItem(0);
                    mainActivity8.tapHandler.onTap();
                    mainActivity8.openActivity(null);
                    return;
                case R.id.tv_search:
                    MainActivity mainActivity9 = (MainActivity) obj;
                    mainActivity9.resetTabIcons();
                    mainActivity9.favouritesTabIcon.setImageResource(R.drawable.ic_nav_favourites);
                    mainActivity9.viewPager.setCurrentItem(1);
                    mainActivity9.tapHandler.onTap();
                    mainActivity9.openActivity(null);
                    return;
                case R.id.tv_settings:
                    MainActivity mainActivity10 = (MainActivity) obj;
                    mainActivity10.resetTabIcons();
                    mainActivity10.settingsTabIcon.setImageResource(R.drawable.ic_nav_settings);
                    mainActivity10.viewPager.setCurrentItem(2);
                    mainActivity10.tapHandler.onTap();
                    mainActivity10.openActivity(null);

                    return;
                }
            default:
                // Every kind not handled above, including 0, treats the target as a
                // PagerPreviewActivity.
                PagerPreviewActivity pagerPreviewActivity = (PagerPreviewActivity) obj;
                switch (view.getId()) {
                    case R.id.back:
                        pagerPreviewActivity.onBackPressed();
                        return;
                    case R.id.download:
                        // Every preview action runs the same permission gate first. The action
                        // itself runs only when no request is sent.
                        if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else {
                            // The image for the current page is prefix plus the quote entry at the
                            // pager's current index.
                            com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.b(pagerPreviewActivity).c(pagerPreviewActivity).i().z(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.y(new GlideCallback(this, 0), request);
                            // Result code 10 is set right after the load is started.
                            pagerPreviewActivity.setResult(10, new Intent());
                            return;
                        }
                    case R.id.menu:
                        if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else if (pagerPreviewActivity.prefix.equals("")) {
                            String str = pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem());
                            com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.b(pagerPreviewActivity).b(pagerPreviewActivity).i().A(str);
                            request.y(new ImageLoadCallback(pagerPreviewActivity, 0), request);
                            return;
                        } else {
                            com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.b(pagerPreviewActivity).b(pagerPreviewActivity).i().z(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.y(new ImageLoadCallback(pagerPreviewActivity, 1), request);
                            return;
                        }
                    case R.id.share:
                        if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else if (pagerPreviewActivity.prefix.equals("")) {
                            StoragePaths.shareImage(pagerPreviewActivity, pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem()));
                            return;
                        } else {
                            com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.b(pagerPreviewActivity).c(pagerPreviewActivity).i().z(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.y(new GlideCallback(this, 2), request);
                            return;
                        }
                    case R.id.wallpaper:
                        if (Build.VERSION.SDK_INT >= 33 && AssetUtils.checkPermissions(pagerPreviewActivity, mediaPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, mediaPermissions, 211);
                            return;
                        } else if (Build.VERSION.SDK_INT < 33 && !AssetUtils.checkPermissions(pagerPreviewActivity, legacyPermissions)) {
                            PermissionRequester.request(pagerPreviewActivity, legacyPermissions, 1);
                            return;
                        } else if (pagerPreviewActivity.prefix.equals("")) {
                            StoragePaths.applyWallpaper(pagerPreviewActivity, pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem()));
                            return;
                        } else {
                            com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.b(pagerPreviewActivity).c(pagerPreviewActivity).i().z(Uri.parse(pagerPreviewActivity.prefix + pagerPreviewActivity.quotes.get(pagerPreviewActivity.viewPager.getCurrentItem())));
                            request.y(new GlideCallback(this, 1), request);
                            return;
                        }
                    case R.id.wishlist:
                        PagerPreviewActivity pagerPreviewActivity2 = (PagerPreviewActivity) obj;
                        // Falls back to page 0 unless the current index is still inside the list.
                        int nextIndex = 0;
                        if (pagerPreviewActivity2.quotes.size() > 0) {
                            File file = new File(pagerPreviewActivity2.quotes.get(pagerPreviewActivity2.viewPager.getCurrentItem()));
                            if (file.exists()) {
                                // The list entry is removed and the pager rebuilt only when the
                                // file existed.
                                file.delete();
                                if (!(pagerPreviewActivity2.quotes.size() <= 0 || pagerPreviewActivity2.viewPager.getCurrentItem() >= pagerPreviewActivity2.quotes.size())) {
                                    nextIndex = pagerPreviewActivity2.viewPager.getCurrentItem();
                                }
                                // Removing the current index shifts the next item into it. With 5
                                // items at index 2, the pager reopens at index 2, which now shows
                                // the former index 3.
                                pagerPreviewActivity2.quotes.remove(pagerPreviewActivity2.viewPager.getCurrentItem());
                                // A new adapter is set because the backing list changed size.
                                pagerPreviewActivity2.viewPager.setAdapter(new ImagePagerAdapter(pagerPreviewActivity2, pagerPreviewActivity2.quotes, pagerPreviewActivity2.prefix));
                                Log.e("fav", "onClick: " + pagerPreviewActivity2.quotes);
                                // Result code 10 is set after the list changes.
                                pagerPreviewActivity2.setResult(10, new Intent());
                                if (pagerPreviewActivity2.quotes.size() > 0) {
                                    pagerPreviewActivity2.viewPager.setCurrentItem(nextIndex);
                                    Log.e("HEllo", "onClick: ");
                                    // showCount is set to 6 before showInterstitial is called.
                                    AdManager.showCount = 6;
                                    AdManager.showInterstitial(pagerPreviewActivity2, null);
                                } else {
                                    // The last entry was removed, so nothing is left to preview.
                                    pagerPreviewActivity2.finish();
                                }
                            }
                            // The toast is shown whether or not the file existed. myQuotes equal
                            // to "yes" selects the wording.
                            if (pagerPreviewActivity2.myQuotes.equals("yes")) {
                                Toast.makeText(pagerPreviewActivity2, "Quote Removed Successfully...", 0).show();
                                return;
                            } else {
                                Toast.makeText(pagerPreviewActivity2, "Quote Removed From Favourites Successfully...", 0).show();
                                return;
                            }
                        } else {
                            // An empty list closes the preview without touching any file.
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
