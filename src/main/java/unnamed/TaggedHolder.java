/*
 * A multi-role adapter: one class implements menu, loader, barcode, layout-bounds, task, referrer
 * and diagnostics callbacks. The kind byte set by the constructor tells which role an instance
 * plays. target holds that role's object, and each method casts it to the type it needs, so a
 * method meant for another role fails the cast. The menu callbacks also branch on kind, with
 * special handling for kind 2. Two lazily created singletons live in static fields, and one of
 * them owns a background HandlerThread.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.material.chip.ChipGroup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

public final class TaggedHolder implements MenuPresenter.Callback, LoaderFactory, AssetLoader, ChipSelectionListener, RemoteTask, SuccessCallback, ChildBoundsCallback, InstanceConstructor, InstanceProvider, BarcodeWriter, InstanceFactory, DiagnosticsCallback {
    /**
     * Guards the creation of looperInstance; getInstance uses the class monitor instead.
     */
    public static final Object lock = new Object();
    public static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, 0, 0, false, false);
    public static TaggedHolder instance;
    public static TaggedHolder looperInstance;
    public final byte kind;
    public Object target;

    public TaggedHolder(byte kind) {
        this.kind = kind;
        // Kind 20 gets the EAN-13 writer used by encode; every other kind built here starts with
        // an empty HashMap.
        switch (kind) {
            case 20:
                this.target = new EAN13Writer();
                break;
            default:
                this.target = new HashMap();
                break;
        }
    }

    /**
     * clientOwner is not stored; kind 22 keeps only the request params that accept sends.
     */
    public TaggedHolder(ClientOwner clientOwner, RequestParams requestParams) {
        this.kind = (byte) 22;
        this.target = requestParams;
    }

    /**
     * Kind 1 wraps a Handler on the given looper.
     */
    public TaggedHolder(Looper looper) {
        this.kind = (byte) 1;
        Handler handlerWrapper = new Handler(looper);
        Looper.getMainLooper();
        this.target = handlerWrapper;
    }

    public TaggedHolder(WorkDatabase workDatabase) {
        this.kind = (byte) 11;
        workDatabase.getClass();
        this.target = workDatabase;
    }

    public TaggedHolder(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 12 keeps only the client, which handleInstallReferrer reads.
     */
    public TaggedHolder(ReferrerClient referrerClient, ReferrerSource referrerSource) {
        this.kind = (byte) 12;
        this.target = referrerClient;
    }

    /**
     * target stays null here; getInstance uses this constructor with kind 0.
     */
    public TaggedHolder(byte b, boolean z) {
        this.kind = b;
    }

    public TaggedHolder(TextView textView) {
        this.kind = (byte) 8;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized TaggedHolder getInstance() {
        TaggedHolder taggedHolder = instance;
        if (taggedHolder == null) {
            taggedHolder = new TaggedHolder((byte) 0, false);
            instance = taggedHolder;
        }
        return taggedHolder;
    }

    public static TaggedHolder getLooperInstance() {
        TaggedHolder taggedHolder;
        synchronized (lock) {
            taggedHolder = looperInstance;
            if (taggedHolder == null) {
                // The thread is started before getLooper, which waits until the thread has
                // prepared its looper. The 9 is passed as the thread priority.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                taggedHolder = new TaggedHolder(looper);
                looperInstance = taggedHolder;
            }
        }
        return taggedHolder;
    }

    /**
     * The task is returned at once; the callable and its completion source are handed together to
     * CallableTask, which runs through ReflectionUtil.execute with 1.
     */
    public static CancellationToken submitCallable(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ReflectionUtil.execute(1, new CallableTask(callable, taskCompletionSource, (byte) 25, false));
        return taskCompletionSource.task;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        com.google.android.gms.common.internal.a aVar = (ServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // The result binder is built around the completion source. It is written into the request
        // parcel first, then the request params, and the parcel is sent with transaction code 2.
        ResultBinder resultBinder = new ResultBinder(taskCompletionSource, (byte) 0);
        BinderProxy binderProxy = (ServiceProxy) aVar.q();
        RequestParams requestParams = (RequestParams) this.target;
        Parcel c = binderProxy.newRequestParcel();
        int i = ParcelCodec.marker;
        c.writeStrongBinder(resultBinder);
        ParcelCodec.writeParcelable(c, requestParams);
        binderProxy.transact(c, 2);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        switch (this.kind) {
            case 2:
                // A closing submenu also closes its root menu, passing false. After that, the
                // helper's presenter callback, if one is set, is told.
                if (menuBuilder instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menuBuilder).getRootMenu().close(false);
                }
                PopupMenuHelper popupMenuHelper = (PopupMenuHelper) this.target;
                MenuPresenter.Callback presenterCallback = popupMenuHelper.presenterCallback;
                if (presenterCallback != null) {
                    presenterCallback.onCloseMenu(menuBuilder, z);
                    break;
                }
                break;
            // Every other kind treats target as a CompatDelegate and lets it check the action
            // menu.
            default:
                ((CompatDelegate) this.target).checkCloseActionMenu(menuBuilder);
                break;
        }
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        return this.target;
    }

    /**
     * target must be an ActivityHost; this flushes its event bus.
     */
    public final void release() {
        ((ActivityHost) this.target).eventBus.flush();
    }

    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // Bottom of the usable area: for example, height 800 with bottom padding 16 gives 784.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final Object get() {
        // Each call fetches the context from the wrapped provider and builds a new SchemaHelper
        // with 4 and the named database.
        Context context = (Context) ((InstanceProvider) this.target).get();
        List list = SchemaHelper.migrations;
        return new SchemaHelper(4, context, "com.google.android.datatransport.events");
    }

    @Override
    public final DataLoader build(MultiModelLoaderFactory reminderStore) {
        // Passes itself as the AssetLoader so the model loader can call loadModel to create
        // fetchers.
        return new AssetModelLoader((AssetManager) this.target, this, (byte) 0);
    }

    @Override
    public final void onChipsSelected(ChipGroup chipGroup, ArrayList arrayList) {
        ChipGroup group = (ChipGroup) this.target;
        if (group.isSingleSelection()) {
            group.getCheckedChipId();
            throw null;
        }
    }

    @Override
    public final int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Start edge as computed: view top minus childRect.top minus the top margin. For example,
        // 100 - 8 - 4 = 88.
        return (view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).childRect.top) - layoutParams.topMargin;
    }

    @Override
    public final void onSuccess(Object obj) {
        // target is a TaskHolder whose value is the completion source to complete; the Void result
        // carries nothing.
        Void unused = (Void) obj;
        ((TaskCompletionSource) ((TaskHolder) this.target).value).task.complete();
    }

    @Override
    public final Fetcher loadModel(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, (byte) 1);
    }

    @Override
    public final BitMatrix encode(String str, int i, EnumMap enumMap) {
        if (i == 15) {
            // A leading 0 turns the 12-digit UPC-A input into an EAN-13 code; only format code 15
            // is accepted.
            return ((EAN13Writer) this.target).encode("0" + str, BarcodeFormat.EAN_13, 0, 0, enumMap);
        }
        // Any other code throws with the format name found at values()[i - 1], so the codes are
        // 1-based.
        Assertions.throwIllegalArgument("Can only encode UPC-A, but got " + BarcodeFormat.values()[i - 1]);
        return null;
    }

    @Override
    public final void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 log as errors with obj as the Throwable. All others log at debug,
        // including unlisted codes, which log an empty message. The receiver's result code is set
        // in every case.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public final int getParentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
    }

    @Override
    public final int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // End edge as computed: childRect.bottom + view bottom + bottom margin. For example, 4 +
        // 200 + 6 = 210.
        return layoutParams.childRect.bottom + view.getBottom() + layoutParams.bottomMargin;
    }

    @Override
    public final Object construct() {
        Type type = (Type) this.target;
        // Requires a parameterized EnumMap type whose first argument is a class; for example,
        // EnumMap<Day, String> yields new EnumMap(Day.class). Raw types and non-class arguments go
        // to failWithValue.
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            Assertions.failWithValue(type, "Invalid EnumMap type: ");
            return null;
        }
        Assertions.failWithValue(type, "Invalid EnumMap type: ");
        return null;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        switch (this.kind) {
            case 2:
                PopupMenuHelper popupMenuHelper = (PopupMenuHelper) this.target;
                // Opening the helper's own menu returns false. Other menus are forwarded to the
                // presenter callback, and the result is false when no callback is set.
                if (menuBuilder != popupMenuHelper.menu) {
                    MenuItem menuEntry = ((SubMenuBuilder) menuBuilder).getItem();
                    MenuPresenter.Callback presenterCallback = popupMenuHelper.presenterCallback;
                    if (presenterCallback != null) {
                        return presenterCallback.onOpenSubMenu(menuBuilder);
                    }
                }
                return false;
            default:
                // Notifies the window callback with feature id 108 when one exists, and returns
                // true either way.
                Window.Callback callback = ((CompatDelegate) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menuBuilder);
                }
                return true;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                // Kind 19 holds a String target, shown in angle brackets: "abc" prints as <abc>.
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    public final void handleInstallReferrer(int i) {
        ReferrerClient referrerClient = (ReferrerClient) this.target;
        // Does nothing while CrashGuard has this instance disabled.
        if (CrashGuard.disabledClasses.contains(this)) {
            return;
        }
        try {
            if (i != 0) {
                // Code 2 only marks the referrer as updated; codes other than 0 and 2 store
                // nothing.
                if (i == 2) {
                    AppConfig2.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                ReferrerDetails details;
                try {
                    details = referrerClient.getInstallReferrer();
                } catch (RemoteException unused) {
                    return;
                }
                String string = details.a.getString("install_referrer");
                // The referrer is stored only when it is non-null and passes either substring
                // test; the updated flag is set in both cases.
                if (string != null && (StringsKt.contains(string, "", false) || StringsKt.contains(string, "facebook", false))) {
                    String source = ReferrerConstants.SOURCE;
                    AppConfig2.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                }
                AppConfig2.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            // Errors from closing are ignored; any other Throwable from the block goes to
            // CrashGuard.handleError.
            try {
                referrerClient.endConnection();
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            CrashGuard.handleError(th, this);
        }
    }
}
