/*
 * Resolves a WaitDialogManager for an activity by building a new RetrieverFactory, DialogRetriever
 * and WaitDialogManagerFactory on each call, then asking that factory to create the manager;
 * nothing is cached between calls.
 */
package waitdialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class DialogRetriever {

    public WaitDialogManagerFactory retriever;

    public DialogRetriever(WaitDialogManagerFactory factory){
        retriever = factory;
    }

    public static DialogRetriever fromContext(Context context) {
        RetrieverFactory retrieverFactory = new RetrieverFactory();
        return retrieverFactory.createRetriever();
    }

    public static WaitDialogManagerFactory getRetriever(Context context){
        DialogRetriever rt =DialogRetriever.fromContext(context);
        return rt.getFactory();
    }

    public static WaitDialogManager getWaitDialogManager(FragmentActivity activity) {
        // Each call yields a new WaitDialogManager and so a new engine.
        return getRetriever(activity).create(activity);
    }

    public WaitDialogManagerFactory getFactory() {
        return retriever;
    }
}
