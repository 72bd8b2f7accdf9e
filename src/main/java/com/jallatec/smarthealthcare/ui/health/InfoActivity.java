/*
 * Shows one card per entry of a string-array resource, with the title and array IDs passed as
 * intent extras and insurance content used when extras are absent. An entry such as
 * "Cover|Details" is split at its first '|' into a heading and a selectable body. An entry with no
 * separator, or one at index 0, is shown whole as plain body text.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;

import unnamed.MemberActivity;
import unnamed.ViewFactory;

public class InfoActivity extends MemberActivity {

    public static Intent createIntent(Context packageContext, int titleRes, int itemsArrayRes) {
        return new Intent(packageContext, InfoActivity.class).putExtra("title", titleRes).putExtra("items", itemsArrayRes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(getIntent().getIntExtra("title", R.string.insurance_title));

        String[] items = getResources().getStringArray(getIntent().getIntExtra("items", R.array.insurance_info));

        for (String entry : items) {
            int sep = entry.indexOf('|');
            LinearLayout card = ViewFactory.addCard(contentLayout, 12);

            if (sep > 0) {
                ViewFactory.addTextView(card, entry.substring(0, sep), R.style.SmartHealth_Text_Heading, 0);
                ViewFactory.addBody(card, entry.substring(sep + 1)).setTextIsSelectable(true);
            } else {
                ViewFactory.addBody(card, entry);
            }
        }
    }
}
