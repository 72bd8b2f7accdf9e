/*
 * Single Parcelable.Creator whose type byte selects which class createFromParcel builds and which
 * array newArray allocates. Both switches must use the same number for the same class; for
 * example, 14 gives CachedExecutorHolder in both. Every read in a case must follow the order in
 * which that type was written, because a Parcel is read strictly in sequence. Any number outside 0
 * to 28 falls through to MediaBrowserCompat$MediaItem.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.material.datepicker.DateValidatorPointForward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class ParcelCreator
        implements Parcelable.Creator {
    /**
     * Fixed at construction, so each CREATOR field owns one instance dedicated to one class.
     */
    public final byte type;

    public ParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // Calling getClass is only a null check: a null parcel fails here with
                // NullPointerException before any read. The same pattern recurs in later cases.
                parcel.getClass();
                return new ViewSavedState(parcel);
            case 1:
                parcel.getClass();
                int resultCode = parcel.readInt();
                Intent data = null;
                // An int flag precedes the optional Intent: 0 means none was written and data
                // stays null, and any other value means an Intent follows.
                if ((parcel.readInt()) != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }

                return new ActivityResult(resultCode, data);
            case 2:
                CheckableSavedState checkedState = new CheckableSavedState(parcel);
                // The checked byte is read after the superclass constructor has consumed its part
                // of the parcel; 0 maps to false and any other byte to true.
                if ((parcel.readByte()) == 0) {
                    checkedState.checked = false;
                } else {
                    checkedState.checked = true;
                }

                return checkedState;
            case 3:
                parcel.getClass();
                return new PanelSavedState(parcel);
            case 4:
                parcel.getClass();
                return new SheetSavedState(parcel);
            case 5:
                parcel.getClass();
                return new BarSavedState(parcel);
            case 6:
                return new BackStackEntryState(parcel);
            case 7:
                return new BackStackSnapshot(parcel);
            case 8:
                // The defaults set first (alpha 255, the -2 counts, visible TRUE) are all
                // overwritten by the reads that follow, so they only show the starting state.
                final BadgeConfig keys = new BadgeConfig(0);
                keys.alpha = 255;
                keys.number = -2;
                keys.maxCharacterCount = -2;
                keys.maxNumber = -2;
                keys.visible = Boolean.TRUE;
                keys.resId = parcel.readInt();
                // Nullable Integer fields are read with readSerializable, so a value written as
                // null comes back as null rather than 0.
                keys.backgroundColor = (Integer) parcel.readSerializable();
                keys.textColor = (Integer) parcel.readSerializable();
                keys.textAppearanceResId = (Integer) parcel.readSerializable();
                keys.shapeAppearanceResId = (Integer) parcel.readSerializable();
                keys.shapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                keys.textShapeAppearanceResId = (Integer) parcel.readSerializable();
                keys.textShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                // Alpha, text and the counts come after the seven serialized resource fields;
                // moving any read shifts every later field.
                keys.alpha = parcel.readInt();
                keys.text = parcel.readString();
                keys.number = parcel.readInt();
                keys.maxCharacterCount = parcel.readInt();
                keys.maxNumber = parcel.readInt();
                keys.textDescription = parcel.readString();
                keys.numberlessDescription = parcel.readString();
                keys.quantityStringsResId = parcel.readInt();
                keys.gravity = (Integer) parcel.readSerializable();
                keys.horizontalPadding = (Integer) parcel.readSerializable();
                keys.verticalPadding = (Integer) parcel.readSerializable();
                keys.horizontalOffset = (Integer) parcel.readSerializable();
                keys.verticalOffset = (Integer) parcel.readSerializable();
                keys.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                keys.verticalOffsetWithText = (Integer) parcel.readSerializable();
                keys.largeFontVerticalOffset = (Integer) parcel.readSerializable();
                keys.extraHorizontalOffset = (Integer) parcel.readSerializable();
                keys.extraVerticalOffset = (Integer) parcel.readSerializable();
                // The final three fields are read as serialized objects and may each be null.
                keys.visible = (Boolean) parcel.readSerializable();
                keys.numberLocale = (Locale) parcel.readSerializable();
                keys.fitToParent = (Boolean) parcel.readSerializable();
                return keys;
            case 9:
                SliderSavedState view = new SliderSavedState(parcel);
                view.valueFrom = parcel.readFloat();
                view.valueTo = parcel.readFloat();

                view.values = new ArrayList();
                // Float values are appended into the fresh list using the Float class loader.
                parcel.readList(view.values, Float.class.getClassLoader());
                view.stepSize = parcel.readFloat();
                // The focus flag is the first element of a boolean array; an empty or missing
                // array makes this line throw.
                view.focused = parcel.createBooleanArray()[0];
                return view;
            case 10:
                final MonthValue start = (MonthValue) parcel.readParcelable(MonthValue.class.getClassLoader());
                final MonthValue end = (MonthValue) parcel.readParcelable(MonthValue.class.getClassLoader());
                final MonthValue controlPoint1 = (MonthValue) parcel.readParcelable(MonthValue.class.getClassLoader());
                final DateValidatorPointForward handle = (DateValidatorPointForward) parcel.readParcelable(DateValidatorPointForward.class.getClassLoader());
                final int num = parcel.readInt();
                // The read order is start, end, controlPoint1, handle, num, but the constructor
                // receives handle before controlPoint1. The reads follow the write order and the
                // arguments follow the constructor.
                return new CalendarBounds(start, end, handle, controlPoint1, num);
            case 11:
                parcel.getClass();
                return new ChipSavedState(parcel);
            case 12:
                final long detail = parcel.readLong();
                // The parcel holds a single long, and the validator is rebuilt through the
                // library's factory rather than a constructor.
                return DateValidatorPointForward.from(detail);
            case 13:
                parcel.getClass();
                final ParcelableItem item = new ParcelableItem();
                item.title = parcel.readString();
                item.subtitle = parcel.readString();
                item.detail = parcel.readString();
                // Three strings are followed by two longs, matching the order used when the item
                // is written.
                item.startTime = parcel.readLong();
                item.endTime = parcel.readLong();
                return item;
            case 14:
                parcel.getClass();
                return new CachedExecutorHolder(parcel);
            case 15:
                parcel.getClass();
                int date = parcel.readInt();
                int id = parcel.readInt();
                int totalRegularPayments = parcel.readInt();
                final String title = parcel.readString();
                final String subtitle = parcel.readString();
                final String detail2 = parcel.readString();
                final String text = parcel.readString();
                // Only three ints and four strings come from the parcel; the last three
                // constructor arguments are always null, null and false.
                return new ContentEntry(date, id, totalRegularPayments, title, subtitle, detail2, text, null, null, false);
            case 16:
                final LaunchedRequest request = new LaunchedRequest();
                request.key = parcel.readString();
                request.requestCode = parcel.readInt();
                return request;
            case 17:
                final ManagerState managerState = new ManagerState();
                // Fields are reset before reading; primaryKey and the two lists are all replaced
                // again by the reads below.
                managerState.primaryKey = null;
                managerState.stateKeys = new ArrayList();
                managerState.snapshots = new ArrayList();
                managerState.activeKeys = parcel.createStringArrayList();
                managerState.addedKeys = parcel.createStringArrayList();
                // Back-stack entries are rebuilt with the creator of case 6, and snapshots below
                // with that of case 7, so those cases must stay in step with this one.
                managerState.backStack = parcel.createTypedArray(BackStackEntryState.CREATOR);
                managerState.backStackIndex = parcel.readInt();
                managerState.primaryKey = parcel.readString();
                managerState.stateKeys = parcel.createStringArrayList();
                managerState.snapshots = parcel.createTypedArrayList(BackStackSnapshot.CREATOR);
                managerState.launchedRequests = parcel.createTypedArrayList(LaunchedRequest.CREATOR);
                return managerState;
            case 18:
                return new EntryState(parcel);
            case 19:
                parcel.getClass();
                return new ExpandedSavedState(parcel);
            case 20:
                parcel.getClass();
                return new ListSavedState(parcel);
            case 21:
                parcel.getClass();
                return new ImageSavedState(parcel);
            case 22:
                parcel.getClass();
                final Parcelable pendingIntent = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender is required: if none was written, readParcelable gives null and this
                // check throws. The fill-in intent may be null.
                pendingIntent.getClass();
                IntentSender sender = (IntentSender) pendingIntent;
                final Parcelable intent = parcel.readParcelable(Intent.class.getClassLoader());
                final Intent fillInIntent = (Intent) intent;
                // The flag values and then the flag mask follow the two parcelables, in that
                // order.
                int flagValues = parcel.readInt();
                int flagMask = parcel.readInt();
                return new IntentSenderRequest(sender, fillInIntent, flagValues, flagMask);
            case 23:
                parcel.getClass();
                return new InputSavedState(parcel);
            case 24:
                final LayoutSavedState layoutState = new LayoutSavedState();
                layoutState.anchorPosition = parcel.readInt();
                layoutState.anchorOffset = parcel.readInt();
                // Only an int of exactly 1 means true; 0, 2 or any other value gives false.
                layoutState.anchorFromEnd = 1 == parcel.readInt();
                return layoutState;
            case 25:
                parcel.getClass();
                final NavigationState navState = new NavigationState();
                // -1 is only a placeholder until the index is read after the entries.
                navState.currentIndex = -1;
                Parcelable[] parcelables = parcel.readParcelableArray(BaseParcelable.class.getClassLoader());
                if (parcelables == null) {
                    // A missing array is treated as empty, so the loop below always has something
                    // to iterate.
                    parcelables = new Parcelable[0];
                }

                ArrayList entries = new ArrayList<>();
                int length = parcelables.length;
                for (int index = 0; index < length; ++index) {
                    Parcelable element = parcelables[index];
                    BaseParcelable entry;
                    // Elements that are not BaseParcelable are dropped. For example, an array of
                    // three with one foreign element yields two entries, each with owner set to
                    // this state.
                    if (element instanceof BaseParcelable) {
                        entry = (BaseParcelable) element;
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        entry.owner = navState;
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }

                navState.entries = (BaseParcelable[]) entries.toArray(new BaseParcelable[0]);
                // The index is read after the array; it is stored as read and not checked against
                // the filtered entry count.
                navState.currentIndex = parcel.readInt();
                navState.dialogState = (DialogState) parcel.readParcelable(DialogState.class.getClassLoader());
                HashMap firstMap = JsonSets.readMap(parcel);
                // Each map is copied into a LinkedHashMap; a null map stays null instead of
                // becoming empty.
                navState.savedResults = firstMap != null ? new LinkedHashMap<>(firstMap) : null;
                HashMap secondMap = JsonSets.readMap(parcel);
                navState.savedListeners = secondMap != null ? new LinkedHashMap<>(secondMap) : null;
                return navState;
            case 26:
                parcel.getClass();
                return new DialogState(parcel);
            case 27:
                parcel.getClass();
                return new PageState(parcel);
            case 28:
                final SelectionSavedState selectionState = new SelectionSavedState(parcel);
                Class stateClass = SelectionSavedState.class;
                ClassLoader loader = stateClass.getClassLoader();
                // readValue can return null, so selectedId may be null after a restore.
                selectionState.selectedId = (Integer) parcel.readValue(loader);
                return selectionState;
            default:
                MediaBrowserCompat$MediaItem mediaItem = new MediaBrowserCompat$MediaItem(parcel);
                return mediaItem;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        switch (type) {
            case 0:
                ViewSavedState[] states = new ViewSavedState[size];
                return states;
            case 1:
                array = new ActivityResult[size];
                break;
            case 2:
                array = new CheckableSavedState[size];
                break;
            case 3:
                array = new PanelSavedState[size];
                break;
            case 4:
                array = new SheetSavedState[size];
                break;
            case 5:
                array = new BarSavedState[size];
                break;
            case 6:
                array = new BackStackEntryState[size];
                break;
            case 7:
                array = new BackStackSnapshot[size];
                break;
            case 8:
                array = new BadgeConfig[size];
                break;
            case 9:
                array = new SliderSavedState[size];
                break;
            case 10:
                array = new CalendarBounds[size];
                break;
            case 11:
                array = new ChipSavedState[size];
                break;
            case 12:
                array = new DateValidatorPointForward[size];
                break;
            case 13:
                array = new ParcelableItem[size];
                break;
            case 14:
                array = new CachedExecutorHolder[size];
                break;
            case 15:
                array = new ContentEntry[size];
                break;
            case 16:
                array = new LaunchedRequest[size];
                break;
            case 17:
                array = new ManagerState[size];
                break;
            case 18:
                array = new EntryState[size];
                break;
            case 19:
                array = new ExpandedSavedState[size];
                break;
            case 20:
                array = new ListSavedState[size];
                break;
            case 21:
                array = new ImageSavedState[size];
                break;
            case 22:
                array = new IntentSenderRequest[size];
                break;
            case 23:
                array = new InputSavedState[size];
                break;
            case 24:
                array = new LayoutSavedState[size];
                break;
            case 25:
                array = new NavigationState[size];
                break;
            case 26:
                array = new DialogState[size];
                break;
            case 27:
                array = new PageState[size];
                break;
            case 28:
                array = new SelectionSavedState[size];
                break;
            default:
                array = new MediaBrowserCompat$MediaItem[size];
        }

        return array;
    }
}
