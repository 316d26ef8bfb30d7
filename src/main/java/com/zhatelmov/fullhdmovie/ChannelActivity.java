package com.zhatelmov.fullhdmovie;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dradetix.acatlta.FavouriteDatabase;
import com.squareup.picasso.Picasso;

/**
 * Channel screen, opened by the channel adapters with the String extras "Id", "ChannelName" and
 * "Image". Its button adds the channel to the favourites or removes it.
 */
public class ChannelActivity extends Activity {
    private FavouriteDatabase favourites;
    private String id;
    private Button favourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        setTitle(getIntent().getStringExtra("ChannelName"));

        // The same image address as the channel rows; the primary colour covers loading and failure.
        Picasso.with(this)
                .load("https://media-host.example/sore/images/" + getIntent().getStringExtra("Image"))
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimary)
                .into((ImageView) findViewById(R.id.image));

        id = getIntent().getStringExtra("Id");
        favourites = new FavouriteDatabase(this);
        favourite = findViewById(R.id.favourite);
        showFavourite();
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favourites.getFavouriteById(id)) {
                    favourites.removeFavouriteById(id);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(FavouriteDatabase.KEY_ID, id);
                    values.put(FavouriteDatabase.KEY_TITLE, getIntent().getStringExtra("ChannelName"));
                    values.put(FavouriteDatabase.KEY_IMAGE, getIntent().getStringExtra("Image"));
                    favourites.addFavourite(FavouriteDatabase.TABLE_FAVOURITE_NAME, values, null);
                }
                showFavourite();
            }
        });
    }

    /** The button's word says what a tap will do. */
    private void showFavourite() {
        favourite.setText(favourites.getFavouriteById(id) ? R.string.remove_favourite : R.string.add_favourite);
    }
}
