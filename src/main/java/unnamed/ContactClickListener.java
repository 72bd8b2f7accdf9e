package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.SosActivity;

import java.util.ArrayList;

/** Tap on an SOS contact: call it or remove it from the list. */
public final class ContactClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int index;
    public final SosActivity activity;
    public final String[] contact;

    public ContactClickListener(int index, SosActivity activity, String[] contact) {
        this.index = index;
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        String[] items = {activity.getString(R.string.sos_call_contact, contact[1]), activity.getString(R.string.delete)};
        new MaterialAlertDialogBuilder(activity).setTitle(contact[0]).setItems(items, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.dialNumber(contact[1]);
            return;
        }
        ArrayList<String[]> list = activity.loadContacts();
        list.remove(index);
        activity.saveContacts(list);
        activity.refreshContacts();
    }
}
