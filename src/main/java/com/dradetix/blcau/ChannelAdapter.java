/*
 * Shows ChannelModel rows from R.layout.damiyut with a name, an image, a star-prefixed rating and
 * a view count. A tap starts ChannelActivity. The image comes from Picasso using a fixed base URL
 * plus the model's image value, resized to fit its view. Binding and click handling are the same
 * as in ChannelCardAdapter; only the inflated layout differs.
 */
package com.dradetix.blcau;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.druitn.ChannelModel;
import com.squareup.picasso.Picasso;
import com.zhatelmov.fullhdmovie.R;
import com.zhatelmov.fullhdmovie.ChannelActivity;

import java.util.ArrayList;

/**
 * Channel list adapter over ChannelModel rows. Tapping a row opens ChannelActivity with that channel's id,
 * name and image.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ItemRowHolder> {
    private ArrayList<ChannelModel> dataList;

    private Context mContext;

    public ChannelAdapter(Context context, ArrayList<ChannelModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView adds the row after this returns.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.damiyut, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final ChannelModel singleItem = dataList.get(position);

        holder.text.setText(singleItem.getChannelName());
        // fit() waits until the ImageView has been measured and then scales the image to its
        // bounds. Until then the colorPrimary placeholder is shown.
        Picasso.with(mContext)
                .load("https://media-host.example/sore/images/" + singleItem.getImage())
                .placeholder(R.color.colorPrimary)
                .fit()
                .error(R.color.colorPrimary)
                .into(holder.image);
        // The rating string gets a star prefix, so "4.5" shows as "★4.5" and a null rating shows
        // as "★null". The SuppressLint annotation silences the lint warning about this
        // concatenation.
        holder.rating.setText("★"+singleItem.getChannelRating());
        // The counter is shown exactly as stored; a null counter leaves the TextView empty.
        holder.viewCounter.setText(singleItem.getChannelCounter());

        // The listener captures singleItem for this bind and is replaced on every rebind, so each
        // tap uses the row's current channel.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, ChannelActivity.class);
                // String.valueOf turns the int id into text, for example 42 becomes "42". For name
                // and image it turns null into the text "null" instead of sending a null extra.
                i.putExtra("Id", String.valueOf(singleItem.getId()));
                i.putExtra("ChannelName", String.valueOf(singleItem.getChannelName()));
                i.putExtra("Image", String.valueOf(singleItem.getImage()));
                mContext.startActivity(i);
            }
        });
    }



    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView image;
        public TextView text,viewCounter , rating;

        public ItemRowHolder(View view) {
            super(view);

            // The image and text views use ids from the com.lunmay.libs.newer and com.onesignal R
            // classes. The layout must contain views with those ids, or findViewById returns null
            // and binding throws.
            this.image = view.findViewById(com.lunmay.libs.newer.R.id.image);
            this.text = view.findViewById(com.onesignal.R.id.text);
            this.rating = view.findViewById(R.id.rating);
            this.viewCounter = view.findViewById(R.id.view_counter);
            this.rootLayout = view.findViewById(R.id.rootLayout);
        }

    }
}
