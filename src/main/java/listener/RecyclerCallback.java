package listener;

/** What MyRecyclerView asks of the layout that hosts it. */
public interface RecyclerCallback {
    /** A load brought nothing new: no more pages. */
    void onNoAction();

    /** Ends the host's refresh and load-more indicators. */
    void stopRefreshAndLoad();
}
