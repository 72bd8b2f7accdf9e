// Stand-in for ML Kit's ITextRecognizerCreator (not served).
package unnamed;

import android.os.IInterface;

interface TextRecognizerStub extends IInterface {
}
