package com.zhatelmov.fullhdmovie;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetix.acatlta.FavouriteDatabase;
import com.dradetix.blcau.ChannelAdapter;

/**
 * The app's start: the favourite channels, read again each time the screen shows. A tap on a row
 * opens the channel screen.
 */
public class MainActivity extends Activity {
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.setAdapter(new ChannelAdapter(this, new FavouriteDatabase(this).getFavourite()));
    }
}
