// Stand-in for Glide's LifecycleRequestManagerRetriever under its obfuscated name; delegates to the real one (package-private).
package com.bumptech.glide.manager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class a {
    private final LifecycleRequestManagerRetriever retriever;

    public a(RequestManagerRetriever.RequestManagerFactory factory) {
        retriever = new LifecycleRequestManagerRetriever(factory);
    }

    public RequestManager a(Context context, Glide glide, Lifecycle lifecycle, FragmentManager fragmentManager, boolean visible) {
        return retriever.getOrCreate(context, glide, lifecycle, fragmentManager, visible);
    }
}
