/*
 * Supplies the cells of the more-apps grid. Each cell is freshly inflated, sized as a square from
 * the screen width, loaded with an icon URL through Universal Image Loader with a progress bar,
 * and tagged so that a click opens the matching link. getCount uses the list passed in, while
 * getView reads icons by position from MoreAppsData.appIcons, so the two must line up.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ad.my.network.MoreAppsData;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MoreAppsAdapter extends BaseAdapter {
    private ArrayList items;
    final SavedResultActivity activity;

    public MoreAppsAdapter(SavedResultActivity savedResultActivity, ArrayList items) {
        this.activity = savedResultActivity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // The grid's data is read from MoreAppsData by position, not through getItem, which always
        // returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        try {
            LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is not reused; every call inflates a new cell.
            itemView = layoutInflater.inflate(R.layout.d001226, null);
        } catch (Exception exception) {
            // If inflation fails, the recycled view, which may be null, is returned in place of a
            // new cell.
            return convertView;
        }
        View imageView;
        // Any failure in this setup is swallowed, and the partly built cell is still returned.
        try {
            imageView = itemView.findViewById(R.id.imageviewe);
            // Each side is screenWidth / 3.1 truncated, for example 1080 / 3.1 = 348.38, giving
            // 348 pixels, so three cells fit across.
            imageView.getLayoutParams().width = ((int) (AppConfig.screenWidth / 3.1));
            imageView.getLayoutParams().height = ((int) (AppConfig.screenWidth / 3.1));
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar1);
            // The display options come from the activity, while the two listeners drive this
            // cell's own progress bar.
            ImageLoader.getInstance().displayImage((String) MoreAppsData.appIcons.get(position), (ImageView) imageView, this.activity.imageOptions, new ImageLoadListener(progressBar), new ImageProgressListener(progressBar));
            // MoreAppClickListener reads this Integer position back to pick the link.
            itemView.setTag(Integer.valueOf(position));
            itemView.setOnClickListener(new MoreAppClickListener(this.activity));
        } catch (Exception exception) {
        }
        return itemView;
    }

}
