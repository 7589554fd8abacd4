package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The launcher's grid of other-app icons, as MoreAppsAdapter does on the result screen: the count
 * and the icons come from the given icon list, by position.
 */
public class AppGridAdapter extends BaseAdapter {
    private ArrayList items;
    final LauncherActivity activity;

    public AppGridAdapter(LauncherActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is offered; the click listener finds the entry through the
        // position stored in the view's tag.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a fresh item view.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.d001226, null);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageviewe);
        // The square side is slightly under a third of the screen width: 480 / 3.1 gives 154 px
        // after the cast.
        imageView.getLayoutParams().width = (int) (AppConfig.screenWidth / 3.1);
        imageView.getLayoutParams().height = (int) (AppConfig.screenWidth / 3.1);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar1);
        // Entries must be icon URI strings, or this cast fails; one progress bar is shared by both
        // listeners.
        ImageLoader.getInstance().displayImage((String) this.items.get(position), imageView, this.activity.imageOptions, new ImageLoadListener(progressBar), new ImageProgressListener(progressBar));
        // The position is the tag the click listener reads back to find the link.
        itemView.setTag(Integer.valueOf(position));
        itemView.setOnClickListener(new MoreAppClickListener(this.activity));
        return itemView;
    }
}
