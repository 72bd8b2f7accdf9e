// Stand-in for androidx.core's ContentInfoCompat builder impls; builds through the public ContentInfoCompat.Builder.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    ClipData clip;
    int source;
    private Uri linkUri;
    private Bundle extras;

    LegacyContentInfoBuilder() {
    }

    LegacyContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
