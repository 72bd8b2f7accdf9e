// Stand-in for an obfuscated androidx.lifecycle MutableLiveData (j = setValue, h = postValue) the loader copy notifies.
package androidx.lifecycle;

public class b extends MutableLiveData<Object> {
    public void j(Object value) {
        setValue(value);
    }

    public void h(Object value) {
        postValue(value);
    }
}
