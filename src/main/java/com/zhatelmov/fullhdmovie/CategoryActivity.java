package com.zhatelmov.fullhdmovie;

import android.app.Activity;
import android.os.Bundle;

/**
 * Category screen, opened by the category adapters with the String extras "Id" and "name". Its
 * channel list comes from the content server, whose client is not part of this project.
 */
public class CategoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
    }
}
