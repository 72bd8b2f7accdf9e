/*
 * Client-side binder proxy for a text recognizer service. Each method writes an ObjectWrapper
 * binder into a request parcel, runs a transaction and turns the returned binder into a
 * RecognizerClient. The two methods differ only in transaction code, 1 or 2, and in whether
 * recognizer options follow the wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TextRecognizerProxy extends BinderProxy implements TextRecognizerStub {
    public TextRecognizerProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    public final RecognizerClient newTextRecognizer(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = newRequestParcel();
        int marker = ParcelCodec.marker;
        data.writeStrongBinder(objectWrapper);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        RecognizerClient recognizerClient = null;
        // A null binder in the reply yields null; a binder from this process yields its local
        // RecognizerClient, and a remote binder is wrapped in a new proxy.
        if (!(readStrongBinder == null)) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof RecognizerClient) {
                recognizerClient = (RecognizerClient) queryLocalInterface;
            } else {
                recognizerClient = new RecognizerClient(readStrongBinder);
            }
        }
        // The reply parcel is recycled once the binder has been read from it.
        reply.recycle();
        return recognizerClient;
    }

    public final RecognizerClient newTextRecognizerWithOptions(ObjectWrapper objectWrapper, RecognizerOptions optionsParcel) throws RemoteException {
        Parcel data = newRequestParcel();
        int marker = ParcelCodec.marker;
        data.writeStrongBinder(objectWrapper);
        // The 1 written before the options is the non-null marker that AIDL-style readers check
        // before reading a parcelable.
        data.writeInt(1);
        optionsParcel.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        RecognizerClient recognizerClient = null;
        if (!(readStrongBinder == null)) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof RecognizerClient) {
                recognizerClient = (RecognizerClient) queryLocalInterface;
            } else {
                recognizerClient = new RecognizerClient(readStrongBinder);
            }
        }
        reply.recycle();
        return recognizerClient;
    }
}
