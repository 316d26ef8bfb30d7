/*
 * Lists QualityModel names, each with a radio button, and keeps one selected position in
 * lastSelect. Clicking a button stores that row's adapter position and redraws every row. Binding
 * checks only the row whose position equals lastSelect, so after the redraw just the clicked row
 * stays checked.
 */
package com.dradetix.blcau;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.druitn.QualityModel;
import com.zhatelmov.fullhdmovie.R;

import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.ViewHolder> {
    private List<QualityModel> mQualityModels;
    /**
     * -1 means nothing is selected, so no row is checked until the first click.
     */
    private int lastSelect = -1;
    private Context mContext;

    public QualityAdapter(List<QualityModel> qualityModels, Context ctx){
        mContext = ctx;
        mQualityModels = qualityModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zulhfan, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        QualityModel qualityModel = mQualityModels.get(position);
        viewHolder.tvName.setText(qualityModel.getName());
        // Every bind sets the checked state explicitly, so a recycled holder never keeps another
        // row's check.
        viewHolder.selectionState.setChecked(position == lastSelect);
    }

    @Override
    public int getItemCount() {
        return mQualityModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public RadioButton selectionState;

        public ViewHolder(final View itemView){
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            selectionState = itemView.findViewById(R.id.rbQlt);

            // Attached once per holder rather than per bind, so the click reads the position at
            // click time through getAdapterPosition.
            selectionState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION (-1) while the adapter has pending
                    // updates, and storing that clears the selection.
                    lastSelect = getAdapterPosition();
                    // Rebinding every row unchecks the previously selected button, which
                    // RecyclerView rows do not do for one another on their own.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
