// Stand-in for emoji2's EmojiTextWatcher.processTextOnEnablingEvent: processes the text once loading succeeded.
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

final class EditTextRefresher {
    static void refresh(EditText editText, int loadState) {
        if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || editText == null || !editText.isAttachedToWindow()) return;
        Editable text = editText.getEditableText();
        int start = Selection.getSelectionStart(text), end = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text);
        if (start >= 0 && end >= 0) Selection.setSelection(text, start, end);
    }
}
