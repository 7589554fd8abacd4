package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SavedImageAdapter extends ArrayAdapter {
    Context context;
    /**
     * Every element must be a StringPair, because getView casts each one.
     */
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public SavedImageAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.context   = context;
        this.items     = items;
        this.imageLoader = ImageLoader.getInstance();
        // Shows ic_empty while an image loads, and the stock gallery icon when loading fails or
        // the URI is empty.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * Clears the shared loader's memory and disk caches and stops its running tasks; call this only
     * when no other screen still needs it.
     */
    public void releaseResources() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        // Only this field changes; the list given to the ArrayAdapter constructor is not replaced.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored; passing parent with
        // false applies its layout params without attaching the cell.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.d001224, parent, false);
        ImageView imageview = (ImageView)itemView.findViewById(R.id.item_imageview);
        TextView textview = (TextView)itemView.findViewById(R.id.item_textview);
        // Each side is screenWidth / 2.5 truncated, for example 1080 / 2.5 = 432 pixels.
        imageview.getLayoutParams().width = (int)(AppConfig.screenWidth / 2.5D);
        imageview.getLayoutParams().height = (int)(AppConfig.screenWidth / 2.5D);
        StringPair item = (StringPair)this.items.get(position);
        textview.setText(item.getName());
        this.imageLoader.displayImage("file://" + item.getValue(), imageview, this.displayOptions);
        return itemView;
    }
}
