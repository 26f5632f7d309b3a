package com.evralio.library_base.widget.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 组合分区的 RecyclerView Adapter。
 *
 */
public abstract class BaseSectionedRecyclerAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 标志头部布局的类型。
     */
    public static final int TYPE_HEADER = -1;

    /**
     * 标志尾部布局的类型。
     */
    public static final int TYPE_FOOTER = -2;

    /**
     * 标志内容布局的类型。
     */
    public static final int TYPE_ITEM = -3;

    /**
     * Section 与@link {@link #positionInSection} 索引对应，按组保存每个 section 下头部、尾部和每行的键值对。
     */
    public int[] sectionOf;

    /**
     * positionInSection 与@link {@link #sectionOf} 索引对应，按组保存每个 section 下头部、尾部和每行的键值对。
     */
    public int[] positionInSection;

    /**
     * 标志当前位置是否为头部布局。
     */
    public boolean[] headerFlags;

    /**
     * 标志当前位置是否为尾部布局。
     */
    public boolean[] footerFlags;

    /**
     * 适配器中 item 的个数。
     */
    public int itemCount;

    /**
     * 创建 {@link BaseSectionedRecyclerAdapter} 的新实例。
     */
    public BaseSectionedRecyclerAdapter() {
        super();

        sectionOf = null;
        positionInSection = null;
        headerFlags = null;
        footerFlags = null;

        itemCount = 0;

        // Only onChanged is overridden, so only notifyDataSetChanged rebuilds the row map; range
        // notifications such as notifyItemInserted leave it stale.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    /**
     * 创建头部布局的 ViewHolder。
     *
     * @param parent   父布局。
     * @param viewType 头部类型。
     * @return 托管头部布局的 ViewHolder。
     */
    public abstract H onCreateHeaderView(ViewGroup parent, int viewType);

    /**
     * 创建内容布局的 ViewHolder。
     *
     * @param viewType 内容类型。
     * @return 托管内容布局的 ViewHolder。
     */
    public abstract VH onCreateItemView(ViewGroup parent, int viewType);

    /**
     * 创建尾部布局的 ViewHolder。
     *
     * @param parent   父布局。
     * @param viewType 尾部类型。
     * @return 托管尾部布局的 ViewHolder。
     */
    public abstract F onCreateFooterView(ViewGroup parent, int viewType);

    /**
     * 绑定头部数据。
     *
     * @param holder       与当前位置对应的头部布局的 ViewHolder。
     * @param sectionIndex 用于内容绑定的头部所在 section 索引。
     */
    public abstract void onBindHeaderView(H holder, int sectionIndex);

    /**
     * 绑定内容数据。
     *
     * @param holder           与当前位置对应的内容布局的 ViewHolder。
     * @param sectionIndex     内容所在 section 索引。
     * @param positionInSction 内容在 section 内的位置。
     */
    public abstract void onBindItemView(VH holder, int sectionIndex, int positionInSction);

    /**
     * 绑定尾部数据。
     *
     * @param holder       与当前位置对应的尾部布局的 ViewHolder。
     * @param sectionIndex 用于内容绑定的尾部所在 section 索引。
     */
    public abstract void onBindFooterView(F holder, int sectionIndex);

    /**
     * 获取 section 的个数。
     *
     * @return section 的个数。
     */
    public abstract int getSectionCount();

    /**
     * 获取指定 section 下的 item 个数。
     *
     * @param sectionIndex section 的索引。
     * @return 指定 section 下的 Item 个数。
     */
    public abstract int getItemCountInSection(int sectionIndex);

    /**
     * 判断指定 section 是否存在尾部。
     *
     * @param sectionIndex section 的索引。
     * @return 如果指定 section 存在尾部，返回 true，否则返回 false。
     */
    public abstract boolean hasFooter(int sectionIndex);

    /**
     * 获取指定 section 的尾部数据类型。主要用于 {@link BaseSectionedRecyclerAdapter#getItemViewType(int) }
     *
     * @param sectionIndex section 的索引。
     * @return 尾部的类型。
     */
    public int getFooterViewType(final int sectionIndex) {
        return TYPE_FOOTER;
    }

    /**
     * 获取指定 section 的头部数据类型。主要用于 {@link BaseSectionedRecyclerAdapter#getItemViewType(int) }
     *
     * @param sectionIndex section 的索引。
     * @return 头部的类型。
     */
    public int getHeaderViewType(final int sectionIndex) {
        return TYPE_HEADER;
    }

    /**
     * 获取指定 section 下指定位置的内容数据类型。主要用于 {@link BaseSectionedRecyclerAdapter#getItemViewType(int) }
     *
     * @param sectionIndex     section 的索引。
     * @param positionInSction 内容在 section 下的位置。
     * @return 内容的类型。
     */
    public int getItemType(final int sectionIndex, final int positionInSction) {
        return TYPE_ITEM;
    }

    /**
     * 将所有数据的分组信息重置，并重新分组。
     */
    public final void rebuildSections() {
        // Order matters: the count sizes the arrays, and the arrays must exist before they are
        // filled. itemCount is what getItemCount reports.
        itemCount = countItems();

        allocateArrays(itemCount);

        fillSectionMap();
    }

    /**
     * 计算列表所有 section 所需要 item 个数。包括头部和尾部的 item 个数。
     *
     * @return 所有 item 的个数。
     */
    public final int countItems() {
        int totalCount = 0;
        int sectionCount = this.getSectionCount();

        for (int itemSectionIndex = 0; itemSectionIndex < sectionCount; itemSectionIndex++) {
            // The 1 is the header that every section always gets. For example, 2 sections with 3
            // and 0 items and a footer only on the first give (1+3+1)+(1+0) = 6 rows.
            int countPerItemSection = 1 + getItemCountInSection(itemSectionIndex);

            if (this.hasFooter(itemSectionIndex)) {
                ++countPerItemSection;
            }

            totalCount += countPerItemSection;
        }
        return totalCount;
    }

    /**
     * 为分组信息申请内存。
     *
     * @param size 分组信息所需内存的大小。
     */
    public final void allocateArrays(final int size) {
        sectionOf = new int[size];
        positionInSection = new int[size];
        headerFlags = new boolean[size];
        footerFlags = new boolean[size];
    }

    /**
     * 初始化分组信息。
     */
    public final void fillSectionMap() {
        int sectionCount = getSectionCount();
        int sectionMapTarget = 0;

        for (int itemSectionIndex = 0; itemSectionIndex < sectionCount; itemSectionIndex++) {
            // Header row. Its position-in-section is stored as 0, the same as the first item, so
            // only the flag arrays tell them apart.
            setSectionMapping(sectionMapTarget++, true, false, itemSectionIndex, 0);

            // getItemCountInSection and hasFooter must return the same values as during
            // countItems, or the writes run past the arrays or leave tail rows unset.
            for (int indexInSection = 0; indexInSection < getItemCountInSection(itemSectionIndex); indexInSection++) {
                setSectionMapping(sectionMapTarget++, false, false, itemSectionIndex, indexInSection);
            }

            if (hasFooter(itemSectionIndex)) {
                // The footer also stores 0 as its position-in-section.
                setSectionMapping(sectionMapTarget++, false, true, itemSectionIndex, 0);
            }
        }
    }

    /**
     * The first argument is the adapter row being written. The last two are the section and the
     * index within it.
     */
    public final void setSectionMapping(final int whichSection, final boolean isHeader, final boolean isFooter, final int itemSection, final int indexInSection) {
        headerFlags[whichSection] = isHeader;
        footerFlags[whichSection] = isFooter;
        sectionOf[whichSection] = itemSection;
        positionInSection[whichSection] = indexInSection;
    }

    /**
     * 获取当前显示数据在所在 section 下的位置。
     *
     * @param position 当前显示数据在列表中的位置。
     * @return 当前显示数据在所在 section 下的位置。如果为头部，则不存在。
     */
    public int getPositionInSection(int position) {
        // For header and footer rows this is 0, not an item index.
        return positionInSection[position];
    }

    /**
     * 根据布局位置获取当前布局的 ViewType 。
     *
     * @param position 当前布局的位置。
     * @return 当前布局的 ViewType 。
     */
    @Override
    public int getItemViewType(final int position) {
        // Builds the map on demand if types are requested before attach or before any rebuild.
        if (sectionOf == null) {
            rebuildSections();
        }

        final int sectionIndex = sectionOf[position];
        final int positionInSection = this.positionInSection[position];

        int viewType;

        // The per-row flags decide the kind of row. The returned view type only selects a layout.
        if (isHeaderPosition(position)) {
            viewType = getHeaderViewType(sectionIndex);
        } else if (isFooterPosition(position)) {
            viewType = getFooterViewType(sectionIndex);
        } else {
            viewType = getItemType(sectionIndex, positionInSection);
        }

        return viewType;
    }

    /**
     * 根据 ViewType 来创建托管布局的 ViewHolder。
     *
     * @param parent   父布局。
     * @param viewType 当前布局的 ViewType 。
     * @return 托管布局的 ViewHolder。
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the default TYPE_HEADER and TYPE_FOOTER values are recognised here. A subclass
        // returning other header or footer types must also override isHeaderViewType and
        // isFooterViewType, or those rows are created by onCreateItemView.
        return isHeaderViewType(viewType)
                ? onCreateHeaderView(parent, viewType)
                : isFooterViewType(viewType)
                ? onCreateFooterView(parent, viewType)
                : onCreateItemView(parent, viewType);
    }

    /**
     * 根据布局位置来绑定内容数据。
     *
     * @param holder   托管当前布局的 ViewHolder。
     * @param position 当前布局的位置。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No rebuild guard here; this relies on getItemViewType having built the arrays for this
        // position before binding.
        int sectionIndex = sectionOf[position];
        int positionInSection = this.positionInSection[position];

        if (isHeaderPosition(position)) {
            onBindHeaderView((H) holder, sectionIndex);
        } else if (isFooterPosition(position)) {
            onBindFooterView((F) holder, sectionIndex);
        } else {
            onBindItemView((VH) holder, sectionIndex, positionInSection);
        }
    }

    /**
     * 判断此 ViewType 是否为头部布局。
     *
     * @param viewType 布局的 ViewType。
     * @return 如果此 ViewType 为头部布局，返回 true，反之返回 false。
     */
    public boolean isHeaderViewType(int viewType) {
        return viewType == TYPE_HEADER;
    }

    /**
     * 判断此 ViewType 是否尾部布局。
     *
     * @param viewType 布局的 ViewType。
     * @return 如果此 ViewType 为尾部布局，返回 true，反之返回 false。
     */
    public boolean isFooterViewType(int viewType) {
        return viewType == TYPE_FOOTER;
    }

    /**
     * 判断此布局位置是否为头部布局。
     *
     * @param position 布局位置。
     * @return 如果此布局为头部布局，返回 true，反之返回 false。
     */
    public boolean isHeaderPosition(int position) {
        // Same on-demand build as in getItemViewType.
        if (headerFlags == null)
            rebuildSections();

        return headerFlags[position];
    }

    /**
     * 判断此布局位置是否为尾部布局。
     *
     * @param position 布局位置。
     * @return 如果此布局为尾部布局，返回 true，反之返回 false。
     */
    public boolean isFooterPosition(int position) {
        if (footerFlags == null)
            rebuildSections();

        return footerFlags[position];
    }

    /**
     * 获取 adapter 中所有的 item 个数。
     *
     * @return adapter 中所有的 item 个数。
     */
    @Override
    public int getItemCount() {
        // Cached by the last rebuild, so data changes appear only after notifyDataSetChanged or
        // reattachment.
        return itemCount;
    }

    /**
     * 当 Recyclerview 关联此适配器，需要重新根据数据构建分组结构。
     *
     * @param recyclerView 触发重新构建的 Recyclerview。
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Rebuilding on attach makes the first layout use the current section counts.
        rebuildSections();
    }

    /**
     * Inner class so it can reach the enclosing adapter instance.
     */
    public class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            BaseSectionedRecyclerAdapter.this.rebuildSections();
        }
    }
}
