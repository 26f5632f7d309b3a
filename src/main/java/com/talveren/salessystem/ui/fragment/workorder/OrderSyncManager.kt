/*
 * Builds the work tab's order lists from the user's buttons and post. syncButtons asks
 * WorkOrderTabs.FACTORY which tabs are allowed, creates one list fragment for each allowed tab,
 * and keeps the caller's map as its own. ListRefresher then reloads a list by title through that
 * kept map. Refreshing therefore does nothing before a sync and reaches only the lists of the
 * latest sync.
 */
package com.talveren.salessystem.ui.fragment.workorder

import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs

/**
 * The older work tab's order-tab sync (the older name of WorkOrderTabs): which order lists the user's
 * buttons allow follows WorkOrderTabs' rules and titles; the lists are this package's older list
 * fragments, hosted by this package's WorkFragment.
 */
object OrderSyncManager {

    /**
     * Exposes the object to Java callers as a plain static field named instance.
     */
    @JvmField
    val instance: OrderSyncManager = this

    /** The lists of the last sync, by tab title. */
    private var fragmentMap: Map<String, BaseWorkOrderListFragment<*>> = HashMap()

    /**
     * Rebuilds [fragmentMap] and appends the titles in tab order: to bill, to deliver, to install,
     * to out-stock, to in-stock (the last two only with receipt mode on, as WorkOrderTabs decides).
     */
    @JvmStatic
    fun syncButtons(
        buttons: List<String>,
        fragmentMap: HashMap<String, BaseWorkOrderListFragment<*>>,
        titleList: MutableList<String>,
        userPostName: String?
    ) {
        // The caller's map is kept by reference and then cleared, so the caller and ListRefresher
        // always see the same entries.
        this.fragmentMap = fragmentMap
        fragmentMap.clear()
        val rules = WorkOrderTabs.FACTORY
        // A null post is checked as an empty one.
        val post = userPostName ?: ""
        // The checks run in tab order, so titles are added in that order. For example, buttons
        // that allow only bill and install give TAB_WAIT_BILL, then TAB_WAIT_INSTALL. titleList is
        // never cleared here, so a caller that syncs twice must empty it first.
        if (rules.canShowBill(buttons, post)) {
            add(fragmentMap, titleList, WorkOrderTabs.TAB_WAIT_BILL, WorkOrderFragment.newInstance(WorkOrderTabs.TAB_WAIT_BILL))
        }
        if (rules.canShowDelivery(buttons, post)) {
            add(fragmentMap, titleList, WorkOrderTabs.TAB_WAIT_DELIVERY, WorkWaitDeliveryFragment.newInstance(WorkOrderTabs.TAB_WAIT_DELIVERY))
        }
        if (rules.canShowInstall(buttons, post)) {
            add(fragmentMap, titleList, WorkOrderTabs.TAB_WAIT_INSTALL, WorkWaitInstallFragment.newInstance(WorkOrderTabs.TAB_WAIT_INSTALL))
        }
        if (rules.canShowOutbound(buttons, post)) {
            add(fragmentMap, titleList, WorkOrderTabs.TAB_WAIT_OUTBOUND, WorkOrderOutStockWaitFragment.newInstance(WorkOrderTabs.TAB_WAIT_OUTBOUND))
        }
        if (rules.canShowInbound(buttons, post)) {
            add(fragmentMap, titleList, WorkOrderTabs.TAB_WAIT_INBOUND, WorkOrderInStockWaitFragment.newInstance(WorkOrderTabs.TAB_WAIT_INBOUND))
        }
    }

    private fun add(
        fragmentMap: HashMap<String, BaseWorkOrderListFragment<*>>,
        titleList: MutableList<String>,
        title: String,
        fragment: BaseWorkOrderListFragment<*>
    ) {
        fragmentMap[title] = fragment
        titleList.add(title)
    }

    /** The in-stock wait list (an in-stock receipt changed). */
    fun getInStockManager(): ListRefresher = ListRefresher(WorkOrderTabs.TAB_WAIT_INBOUND)

    /** The out-stock wait list (a stock change from an out-stock confirmation). */
    fun getInventoryManager(): ListRefresher = ListRefresher(WorkOrderTabs.TAB_WAIT_OUTBOUND)

    /** Reloads the first page of one synced list; nothing when that tab is not shown. */
    class ListRefresher(private val title: String) {
        fun refresh() {
            // The lookup goes through the map kept by the latest syncButtons, so a refresher made
            // before a resync reaches the new fragment for its title.
            fragmentMap[title]?.refreshFirstPage()
        }
    }
}
