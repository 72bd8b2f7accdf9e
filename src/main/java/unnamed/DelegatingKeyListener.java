/*
 * Wraps another KeyListener and forwards every call to it, except that delete and forward-delete
 * key presses are first offered to CacheEntry.handleDelete.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
   public final KeyListener delegate;

   public DelegatingKeyListener(KeyListener keyListener) {
      this.delegate = keyListener;
   }

   @Override // android.text.method.KeyListener
   public final void clearMetaKeyState(View view, Editable editable, int keyCode) {
      this.delegate.clearMetaKeyState(view, editable, keyCode);
   }

   @Override // android.text.method.KeyListener
   public final int getInputType() {
      return this.delegate.getInputType();
   }

   /**
    * When handleDelete reports success, the meta-key state is adjusted as after any consumed
    * keypress, and the event is consumed without reaching the delegate. For every other case,
    * including all other key codes, the delegate decides. The third handleDelete argument is true
    * only for forward delete.
    */
   @Override // android.text.method.KeyListener
   public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
      boolean handled;
      // 67 is the delete key, 112 the forward-delete key.
      if (keyCode == 67) {
         handled = CacheEntry.handleDelete(editable, keyEvent, false);
      } else if (keyCode != 112) {
         handled = false;
      } else {
         handled = CacheEntry.handleDelete(editable, keyEvent, true);
      }
      if (handled) {
         MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
         return true;
      }
      if (this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
         return true;
      }
      return false;
   }

   @Override // android.text.method.KeyListener
   public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
      return this.delegate.onKeyOther(view, editable, keyEvent);
   }

   @Override // android.text.method.KeyListener
   public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
      return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
   }
}
