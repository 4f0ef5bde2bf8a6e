package com.selsanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BriefInfo;

import java.util.ArrayList;
import java.util.List;

/** The discover menu's gallery: one jacket per title, as tall as the gallery. */
public class MainMenuGalleryAdapter extends BaseAdapter {

    private final Context context;

    /** In pixels. */
    private final int height;

    private volatile List<BibsData> bibs = new ArrayList<BibsData>();

    /** galleryHeight is in dp. */
    public MainMenuGalleryAdapter(Context context, float galleryHeight) {
        this.context = context;
        this.height = Math.round(galleryHeight * context.getResources().getDisplayMetrics().density);
    }

    /** May be called off the UI thread; notify the change on it. */
    public void setBibs(List<BibsData> bibs) {
        this.bibs = new ArrayList<BibsData>(bibs);
    }

    @Override
    public int getCount() {
        return bibs.size();
    }

    @Override
    public BibsData getItem(int position) {
        return bibs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView jacket = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Jackets are two thirds as wide as they are tall.
        jacket.setLayoutParams(new Gallery.LayoutParams(height * 2 / 3, height));
        jacket.setScaleType(ImageView.ScaleType.FIT_CENTER);
        BriefInfo info = getItem(position).getBriefInfo();
        jacket.setContentDescription(info == null ? null : info.getTitle());
        String url = info == null || info.getJacket() == null ? null : info.getJacket().getMedium();
        Glide.with(context).load(url).into(jacket);
        return jacket;
    }
}
