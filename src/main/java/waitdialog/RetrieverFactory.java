/*
 * Builds a DialogRetriever around a new WaitDialogManagerFactory on each call.
 */
package waitdialog;

public class RetrieverFactory {
    public DialogRetriever createRetriever() {
        WaitDialogManagerFactory factory = new WaitDialogManagerFactory();
        return new DialogRetriever(factory);
    }
}
