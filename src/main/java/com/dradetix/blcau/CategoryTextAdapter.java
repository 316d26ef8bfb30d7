/*
 * Shows only category names, in rows inflated from R.layout.husiba. A tap starts CategoryActivity
 * with the category id as a String under "Id" and the name under "name". The adapter keeps the
 * caller's list and context; a null list shows no rows.
 */
package com.dradetix.blcau;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.druitn.CategoryModel;
import com.zhatelmov.fullhdmovie.R;
import com.zhatelmov.fullhdmovie.CategoryActivity;

import java.util.ArrayList;

public class CategoryTextAdapter extends RecyclerView.Adapter<CategoryTextAdapter.ItemRowHolder> {
    private ArrayList<CategoryModel> dataList;

    private Context mContext;

    public CategoryTextAdapter(Context context, ArrayList<CategoryModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;


    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView can add the row and the
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.husiba, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final CategoryModel singleItem = dataList.get(position);

        holder.text.setText(singleItem.getCategoryName());


        // Reassigned on every bind so a recycled row launches the category at its current
        // position.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, CategoryActivity.class);
                // String.valueOf makes the id a String extra, for example 3 becomes "3".
                i.putExtra("Id", String.valueOf(singleItem.getCategoryId()));
                i.putExtra("name", singleItem.getCategoryName());
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public TextView text;
        private LinearLayout rootLayout;

        /**
         * The constructor is private, but the enclosing adapter can still call it because Java
         * lets a top-level class use its nested classes' private members.
         */
        private ItemRowHolder(View view) {
            super(view);
            text = view.findViewById(R.id.cat_text);
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }
}
