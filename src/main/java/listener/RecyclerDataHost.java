package listener;

/** Marks a layout that hands list data on to the adapter of its MyRecyclerView. */
public interface RecyclerDataHost {
}
