package unnamed;

import com.google.android.material.textfield.TextInputEditText;

/** A picked date (ISO): kept in holder[0] and shown formatted in fields[0] (0 family date of birth, 1 record date). */
public final class FieldBinder implements StringCallback {
    public final String[] holder;
    public final TextInputEditText[] fields;

    public FieldBinder(String[] holder, TextInputEditText[] fields, byte kind) {
        this.holder = holder;
        this.fields = fields;
    }

    @Override
    public final void forwardString(String iso) {
        holder[0] = iso;
        fields[0].setText(DateUtils.formatDate(iso));
    }
}
