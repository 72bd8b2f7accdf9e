// Stand-in for the Play Install Referrer's ReferrerDetails (not served); a is the referrer bundle.
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    public final Bundle a = new Bundle();
}
