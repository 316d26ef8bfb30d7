package com.zhatelmov.fullhdmovie;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Channel screen, opened by the channel adapters with the String extras "Id", "ChannelName" and
 * "Image".
 */
public class cudinpkio extends Activity {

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
    }
}
