/*
 * Binds a list of CategoryModel items to rows inflated from R.layout.lopkbugi, each showing the
 * category name and an image. Picasso loads the image from a fixed base URL joined with the
 * model's image value. The constructor keeps the caller's list and context; the context loads
 * images and starts the next screen.
 */
package com.dradetix.blcau;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.druitn.CategoryModel;
import com.squareup.picasso.Picasso;
import com.zhatelmov.fullhdmovie.R;
import com.zhatelmov.fullhdmovie.CategoryActivity;

import java.util.ArrayList;

/**
 * Category adapter showing a name and an image. Tapping a row opens CategoryActivity for that category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemRowHolder> {
    private ArrayList<CategoryModel> dataList;
    private Context mContext;

    public CategoryAdapter(Context context, ArrayList<CategoryModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies the row's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lopkbugi, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final CategoryModel singleItem = dataList.get(position);

        holder.text.setText(singleItem.getCategoryName());

        // Placeholder and error are the same colour, so a row shows solid colorPrimary while
        // loading and when the load fails. Picasso cancels any earlier request aimed at the same
        // ImageView, so a recycled row does not show a stale image.
        Picasso.with(mContext)
                .load("https://media-host.example/sore/images/" + singleItem.getCategoryImage())
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimary)
                .into(holder.image);

        // A fresh listener replaces the old one on every bind, so a recycled row opens the
        // category it now shows, not the one it was first bound to.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, CategoryActivity.class);
                // The id is sent as a String, for example 7 becomes "7", so the receiving screen
                // must read it as a String extra.
                i.putExtra("Id", String.valueOf(singleItem.getCategoryId()));
                i.putExtra("name", singleItem.getCategoryName());
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows zero rows.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;

        public ImageView image;
        public TextView text;

        public ItemRowHolder(View view) {
            super(view);
            // findViewById returns null if the inflated layout has no view with that id, and
            // binding would then throw on the first setText or Picasso call.
            image = view.findViewById(com.lunmay.libs.newer.R.id.image);
            text = view.findViewById(com.onesignal.R.id.text);
            rootLayout = view.findViewById(R.id.rootLayout);
        }

    }
}
