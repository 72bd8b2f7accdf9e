/*
 * Builds the emergency screen in onCreate: a large call button, the user's saved contacts,
 * helplines from a string-array resource, and buttons for nearby hospital, pharmacy and first aid,
 * each wired to a click listener given this activity. Contacts live in one private
 * SharedPreferences string that loadContacts parses, saveContacts rewrites and refreshContacts
 * renders into contactList. onCreate must create contactList before the first refresh.
 * openNearbyMap and dialNumber hand off to other apps through intents and fall back when no app
 * can handle them.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.jallatec.smarthealthcare.R;

import java.util.ArrayList;

import unnamed.ContactClickListener;
import unnamed.DimensUtils;
import unnamed.MemberActivity;
import unnamed.PreferenceUtils;
import unnamed.RoutedClickListener;
import unnamed.SosClickListener;
import unnamed.ViewFactory;

/**
 * Emergency helper screen.
 */
public class SosActivity extends MemberActivity {

    public LinearLayout contactList;
    public final ActivityResultLauncher<String> permissionLauncher;

    public SosActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The callback ignores the result, so a denied permission changes nothing on this screen;
        // registration happens during construction, before the activity starts.
        permissionLauncher = registerForActivityResult(contract, granted -> { });
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setUpContainer(R.string.sos_title);

        // Big red call button
        var call999 = ViewFactory.addButton(contentLayout, getString(R.string.sos_call_999), true, 4);
        call999.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.danger)));
        call999.getLayoutParams().height = DimensUtils.dpToPx(this, 84);
        call999.setTextSize(20);
        call999.setIconResource(R.drawable.ic_phone);
        call999.setOnClickListener(new SosClickListener(this, (byte) 0));

        ViewFactory.addCaption(contentLayout, getString(R.string.sos_note));

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.sos_my_contacts));
        contactList = new LinearLayout(this);
        contactList.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(contactList, ViewFactory.createLayoutParams(this, 0));

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.sos_helplines));
        for (String line : getResources().getStringArray(R.array.helplines)) {
            // Each helpline entry is split on '|': field 0 is the row title, and field 1 or field
            // 2 is the subtitle depending on PreferenceUtils.isEmptyKey(). Each entry therefore
            // needs at least three fields for both branches to work, and the whole array goes to
            // the row's listener.
            String[] parts = line.split("\\|");
            ViewFactory.addItemRow(contentLayout, R.drawable.ic_phone, parts[0],
                    PreferenceUtils.isEmptyKey() ? parts[1] : parts[2],
                    null, new RoutedClickListener(this, parts, (byte) 24));
        }

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.sos_more));
        ViewFactory.addButton(contentLayout, getString(R.string.nearby_hospital), false, 6)
                .setOnClickListener(new SosClickListener(this, (byte) 1));
        ViewFactory.addButton(contentLayout, getString(R.string.nearby_pharmacy), false, 8)
                .setOnClickListener(new SosClickListener(this, (byte) 2));
        ViewFactory.addButton(contentLayout, getString(R.string.first_aid_title), false, 8)
                .setOnClickListener(new SosClickListener(this, (byte) 3));

        refreshContacts();

        // Ask for location — optional. If denied, we'll still let the map open.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Opens the maps app with a search for the given place; without a map app,
     * the search opens in the browser.
     */
    public final void openNearbyMap(String what) {
        // geo:0,0 with a q parameter asks a map app to search around the current position;
        // Uri.encode escapes spaces and reserved characters, and the web fallback appends
        // "+near+me" to the same encoded text.
        Intent map = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(what)));
        try {
            startActivity(map);
        } catch (ActivityNotFoundException e) {
            // No map app — fall back to the web map in the browser.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/search/" + Uri.encode(what) + "+near+me")));
        }
    }

    /**
     * Contacts are stored as "name\tphone\n" lines in SharedPreferences.
     */
    private static final int MAX_CONTACTS = 3;
    private static final String PREFS = "shc_sos";

    public final ArrayList<String[]> loadContacts() {
        var out = new ArrayList<String[]>();
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Splitting an empty stored string yields one empty line, which the length check drops, so
        // nothing saved gives an empty list; lines with no tab, an extra tab or an empty phone are
        // skipped too.
        for (String line : prefs.getString("contacts", "").split("\n")) {
            String[] parts = line.split("\t");
            if (parts.length == 2 && !parts[1].isEmpty()) out.add(parts);
        }
        return out;
    }

    public final void saveContacts(ArrayList<String[]> contacts) {
        StringBuilder sb = new StringBuilder();
        // Writes the tab- and newline-separated format that loadContacts reads, so a name or phone
        // holding a tab or newline will not read back as one entry; apply() stores asynchronously.
        for (String[] c : contacts) sb.append(c[0]).append('\t').append(c[1]).append('\n');
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString("contacts", sb.toString()).apply();
    }

    public final void refreshContacts() {
        contactList.removeAllViews();
        var contacts = loadContacts();
        for (int i = 0; i < contacts.size(); i++) {
            String[] c = contacts.get(i);
            ViewFactory.addItemRow(contactList, R.drawable.ic_person, c[0], c[1], null,
                    new ContactClickListener(i, this, c));
        }
        if (contacts.isEmpty())
            ViewFactory.addCaption(contactList, getString(R.string.sos_no_contacts));
        // The add button appears only while fewer than MAX_CONTACTS (3) contacts are saved, so an
        // empty list shows both the caption and the button.
        if (contacts.size() < MAX_CONTACTS)
            ViewFactory.addButton(contactList, getString(R.string.sos_add_contact), false, 10)
                    .setOnClickListener(new SosClickListener(this, (byte) 4));
    }

    /**
     * Opens the dialer with the number prefilled — we never place the call ourselves,
     * so the user always confirms. Without a dialer the number is shown instead.
     */
    public final void dialNumber(String rawNumber) {
        // ACTION_DIAL only opens the dialer, so no call permission is needed; Uri.encode stops
        // characters such as '#' from being read as URI syntax.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(rawNumber)));
        try {
            startActivity(dial);
        } catch (ActivityNotFoundException e) {
            showSnackbar(binding.rootLayout, rawNumber);
        }
    }
}
