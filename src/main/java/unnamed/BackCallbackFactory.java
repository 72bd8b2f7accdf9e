package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {

   public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

   public final OnBackInvokedCallback createBackCallback(Callback onBackInvoked, Callback onBackCancelled, Callable2 onBackProgressed, Callable2 onBackProgressCancelled) {
      return new BackCallbackImpl(onBackInvoked, onBackCancelled, onBackProgressed, onBackProgressCancelled);
   }
}
