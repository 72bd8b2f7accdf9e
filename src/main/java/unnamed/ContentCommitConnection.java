/*
 * Wraps an input method connection so that content committed by a keyboard is turned into ClipData
 * and offered to the view held by the callback, through ViewContentHelper.receiveContent. When the
 * flags ask for a read permission, it is requested first, and the content info is added to a
 * copied extras bundle. The call reports success when receiveContent returns null; otherwise the
 * unchanged request goes to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.view.View;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CallbackDispatcher callback;

    public ContentCommitConnection(InputConnection inputConnection, CallbackDispatcher callback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the underlying
        // connection afterwards.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentHolder contentWrapper;
        Bundle extras;
        if (inputContentInfo == null) {
            contentWrapper = null;
        } else {
            contentWrapper = new InputContentHolder(new InputContentWrapper(inputContentInfo, (byte) 12), (byte) 9);
        }
        View target = (View) this.callback.target;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; the grant has to
        // succeed before the content URI is handed on, and if it fails the whole request falls
        // back to the wrapped connection.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((InputContentWrapper) contentWrapper.inner).wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo permittedInfo = (InputContentInfo) ((InputContentWrapper) contentWrapper.inner).wrapped;
            // The caller's bundle is copied, not changed, and a null bundle is replaced by a fresh
            // one, so the content info can be attached under the extra key.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permittedInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo content = (InputContentInfo) ((InputContentWrapper) contentWrapper.inner).wrapped;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoBuilder builder;
        // Both branches give a builder holding the same clip and source value; only the way it is
        // constructed differs by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new LegacyContentInfoBuilder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        if (ViewContentHelper.receiveContent(target, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
