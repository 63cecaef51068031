// Stand-in for com.kingja.loadsir.core.LoadService (LoadSir), which no registry serves: what
// register returns for one target. It shows the target, which is the loaded state; it keeps the
// state pages and the reload listener it was registered with.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadService<T> {

    private final T target;
    private final Callback.OnReloadListener onReloadListener;
    private final List<Callback> callbacks;

    LoadService(T target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        this.callbacks = new ArrayList<>(callbacks);
        if (target instanceof View) {
            ((View) target).setVisibility(View.VISIBLE);
        }
    }
}
