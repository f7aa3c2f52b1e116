/*
 * Launcher list activity: the titles come from a string-array resource, and a tap at position n
 * starts the activity class PAGES[n] through an explicit intent.
 */
package com.mivorio.dev154462.app166064;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the pages by title and opens the chosen one.
 */
public final class PageList extends ListActivity {

    // In the order of R.array.page_titles.
    private static final Class<?>[] PAGES = {
            Custompage50254.class, Custompage50295.class, Custompage50299.class,
            Custompage50301.class, Custompage50302.class, Custompage50303.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.page_titles)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // position indexes PAGES directly, so the titles and PAGES must agree in count and order.
        // A seventh title would throw ArrayIndexOutOfBoundsException when tapped, and position 0
        // ("Page 50254" in the tests) opens Custompage50254.
        startActivity(new Intent(this, PAGES[position]));
    }

}
