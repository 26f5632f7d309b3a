/*
 * Holds list paging settings: a page size, an enabled flag and a RecyclerView layout manager. The
 * values are filled through a chained Builder and copied into a ViewConfig by build().
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public class ViewConfig {
    public int pageSize;
    public boolean enabled;
    public RecyclerView.LayoutManager layoutManager;

    public ViewConfig(Builder builder) {
        pageSize = builder.pageSize;
        enabled = builder.enabled;
        layoutManager = builder.layoutManager;
    }

    /**
     * Fields left unset keep Java defaults: pageSize 0, enabled false, layoutManager null. build()
     * copies the current values, so later Builder changes do not reach a config that was already
     * built.
     */
    public static class Builder {
        public int pageSize;
        public boolean enabled;
        public RecyclerView.LayoutManager layoutManager;

        public ViewConfig build() {
            return new ViewConfig(this);
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
