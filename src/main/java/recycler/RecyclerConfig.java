/*
 * Carries one optional layout manager to apply to a RecyclerView.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** How MyRecyclerView lays out its list; a null layout manager keeps a vertical list. */
public class RecyclerConfig {
    public RecyclerView.LayoutManager layoutManager;
}
