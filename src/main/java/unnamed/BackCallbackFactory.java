/*
 * Stateless singleton factory that packs two Function1 and two Function0 callbacks into a
 * BackCallbackImpl, returned as an OnBackInvokedCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackCallbackFactory {

   public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

   public final OnBackInvokedCallback createBackCallback(Function1 onBackInvoked, Function1 onBackCancelled, Function0 onBackProgressed, Function0 onBackProgressCancelled) {
      return new BackCallbackImpl(onBackInvoked, onBackCancelled, onBackProgressed, onBackProgressCancelled);
   }
}
