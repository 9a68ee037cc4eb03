/*
 * Pages through a list of image paths, loading one zoomable PhotoView per page with Glide. Each
 * page is the inflated layout itself: instantiateItem adds it to the container and returns it as
 * the page key, isViewFromObject matches by identity, and destroyItem removes it. The casts to
 * RelativeLayout require the layout's root to be a RelativeLayout.
 */
package app.quotes;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.torsano.punshayariimg.R;

import java.util.ArrayList;

import paths.PathPrefix;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList items;
    public final String urlPrefix;

    public ImagePagerAdapter(Activity activity, ArrayList quotes, String prefix) {
        this.activity = activity;
        this.items = quotes;
        this.urlPrefix = prefix;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Context context = this.activity;
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_preview_image, viewGroup, false);
        PhotoView photoView = inflate.findViewById(R.id.image);
        String urlPrefix = this.urlPrefix;

        // Load image
        if (urlPrefix.equals("")) {
            String path = PathPrefix.start(urlPrefix).append((String) items.get(i)).toString();
            // Using the application context ties these loads to the application's lifecycle rather
            // than the activity's.
            Glide.with(context.getApplicationContext()).load(path)
                    .into(photoView);
        } else {
            Uri uri = Uri.parse(PathPrefix.start(urlPrefix).append((String) items.get(i)).toString());
            Glide.with(context.getApplicationContext()).load(uri)
                    .into(photoView);
        }

        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == ((RelativeLayout) obj);
    }
}
