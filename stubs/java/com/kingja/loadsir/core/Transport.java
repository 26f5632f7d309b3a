/* Stand-in for LoadSir (com.kingja.loadsir, not served by the registry): only the members this app calls; the target's content view is really swapped for the state views. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Lets the caller change a state's view (e.g. its hint text). */
public interface Transport {
    void order(Context context, View view);
}
