/*
 * Builds the work-order tab titles and their fragments from a user's permission button codes.
 * updateTabs passes the caller's title list and fragment map to the shared FACTORY. buildTabs
 * installs that map as the object-level fragmentMap and then adds tabs in a fixed order: wait-take
 * always, installed-not-out for installation engineers, and each remaining tab when its canShow
 * check passes. addTab appends the title and, for a known title, creates the matching fragment and
 * stores it under that title, so the getter methods later read the same map. The inbound and
 * outbound tabs also require AppStorage.isOpenReceipt().
 */
package com.talveren.salessystem.ui.main.fragment.workorder

import androidx.fragment.app.Fragment
import app.kv.AppStorage

object WorkOrderTabs {

    /**
     * Each title serves both as the text added to the title list and as the key into fragmentMap
     * that addTab matches on, so editing a title changes both uses at once.
     */
    const val TAB_WAIT_TAKE = "待接单·"
    const val TAB_WAIT_PAY = "待收讫·"
    const val TAB_WAIT_BILL = "待开单·"
    const val TAB_WAIT_DELIVERY = "待送货·"
    const val TAB_WAIT_INSTALL = "待安装·"
    const val TAB_WAIT_OUTBOUND = "待出库·"
    const val TAB_WAIT_INBOUND = "待入库·"
    const val TAB_INSTALLED_NOT_OUT = "已安装未出库·"

   // 1.创建工厂
    class WorkOrderTabFactory {
        /**
         * Returns the object-level fragmentMap itself, so every getter and addTab work on
         * whichever map setFragmentMap last installed.
         */
        fun getFragmentMap(): HashMap<String, Fragment> {
            return fragmentMap
        }


        /**
         * Each getter returns null until addTab has added the matching tab. For example,
         * getBillFragment stays null when canShowBill was false.
         */
        fun getInstalledNotOutFragment(): Fragment? = getFragmentMap()[TAB_INSTALLED_NOT_OUT]
        fun getInboundFragment(): Fragment? = getFragmentMap()[TAB_WAIT_INBOUND]
        fun getOutboundFragment(): Fragment? = getFragmentMap()[TAB_WAIT_OUTBOUND]
        fun getBillFragment(): Fragment? = getFragmentMap()[TAB_WAIT_BILL]
        fun getPayFragment(): Fragment? = getFragmentMap()[TAB_WAIT_PAY]
        /**
         * A null title is neither appended nor matched. A title that isn't listed is appended but
         * gets no fragment. Adding the same title twice appends it twice and replaces the earlier
         * fragment in the map.
         */
        fun addTab(
            title: String?,
            arrayListOf: MutableList<String?>
        ) {
            title?.also {
                arrayListOf.add(title)
            }
            when (title) {
                TAB_WAIT_TAKE -> {
                    WorkWaitTakeFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
                TAB_WAIT_PAY -> {
                    WorkWaitPayFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
                TAB_WAIT_BILL -> {
                    WorkOrderFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
                TAB_WAIT_DELIVERY -> {
                    WorkWaitDeliveryFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
                TAB_WAIT_INSTALL -> {
                    WorkWaitInstallFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
                TAB_WAIT_OUTBOUND -> {
                    WorkOrderOutStockWaitFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
                TAB_WAIT_INBOUND -> {
                    WorkOrderInStockWaitFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }

                TAB_INSTALLED_NOT_OUT -> {
                    WorkOrderInstallNoOutFragment.newInstance(title).also {
                        getFragmentMap()[title] = it
                    }
                }
            }
        }

        /**
         * Swaps the reference instead of copying entries, so the caller's map receives the
         * fragments that addTab later creates.
         */
        fun setFragmentMap(map: HashMap<String, Fragment>) {
            fragmentMap = map
        }

        /**
         * Empties whatever map is currently installed, which after buildTabs is the caller's own
         * map.
         */
        fun clearFragments() {
            getFragmentMap().clear()
        }

        //有配装单
        fun hasProjectBillButton(buttons: List<String>) =
            "rms_project_bill" in buttons

        //有入库单
        fun hasInstockButton(buttons: List<String>) =
            "instorema" in buttons && AppStorage.isOpenReceipt()

        //有分享单
        fun hasShareMenuButton(buttons: List<String>) =
            "share-menu" in buttons

        //有定向单
        fun hasDxOrderButton(buttons: List<String>) =
            "rms_dx_orderma" in buttons

        //有出库单
        fun hasOutstockButton(buttons: List<String>) =
            "outstorema" in buttons && AppStorage.isOpenReceipt()

        //有调拨单
        fun hasTransferButton(buttons: List<String>) =
            "transferma" in buttons

        //是否可以显示待送货
        fun canShowDelivery(buttons: List<String>, userPostName: String) =
            hasShareMenuButton(buttons) ||
                    hasProjectBillButton(buttons) ||
                    hasDxOrderButton(buttons)

        //是否可以显示待入库
        fun canShowInbound(buttons: List<String>, userPostName: String) =
            hasInstockButton(buttons)

        //是否可以显示待安装
        fun canShowInstall(buttons: List<String>, userPostName: String) =
            hasShareMenuButton(buttons) ||
                    hasProjectBillButton(buttons) ||
                    hasDxOrderButton(buttons)

        //是否可以显示待开单
        fun canShowBill(buttons: List<String>, userPostName: String) =
            hasShareMenuButton(buttons)

        //是否可以显示待出库
        fun canShowOutbound(buttons: List<String>, userPostName: String) =
            hasOutstockButton(buttons)

        //是否可以显示待收讫
        fun canShowPay(buttons: List<String>, userPostName: String) =
            hasShareMenuButton(buttons) ||
                    hasProjectBillButton(buttons) ||
                    hasDxOrderButton(buttons)

        /**
         * Titles are appended in call order (take, installed-not-out, pay, bill, delivery,
         * install, outbound, inbound). Entries already in titlelist or fragmentMap are left in
         * place.
         */
        fun buildTabs(
            buttons: List<String>,
            fragmentMap: HashMap<String, Fragment>,
            titlelist: MutableList<String?>,
            userPostName: String,
            isInstallationEngineer: Boolean
        ) {
            // This must run before the first addTab so that the new fragments go into the caller's
            // map and not into the previously installed one.
            setFragmentMap(fragmentMap)
            //映射tab
            addTab(TAB_WAIT_TAKE, titlelist)

            // For installation engineers, the installed-not-out tab is placed second, right after
            // wait-take.
            if (isInstallationEngineer) {
                addTab(TAB_INSTALLED_NOT_OUT, titlelist)
            }


            //映射tab
            canShowPay(buttons, userPostName).also {
                // Pay, delivery and install all need one of "share-menu", "rms_project_bill" or
                // "rms_dx_orderma", so these three tabs appear or are hidden together.
                if (it) {
                    addTab(TAB_WAIT_PAY, titlelist)
                }
            }


            // Bill needs "share-menu" alone. A user whose only code is "rms_project_bill" gets
            // pay, delivery and install tabs but no bill tab.
            canShowBill(buttons, userPostName).also {
                if (it) {
                    addTab(TAB_WAIT_BILL, titlelist)
                }
            }

            canShowDelivery(buttons, userPostName).also {
                if (it) {
                    addTab(TAB_WAIT_DELIVERY, titlelist)
                }
            }
            canShowInstall(buttons, userPostName).also {
                if (it) {
                    addTab(TAB_WAIT_INSTALL, titlelist)
                }
            }
            // Outbound needs "outstorema" and inbound needs "instorema", and both also need
            // AppStorage.isOpenReceipt() to be true.
            canShowOutbound(buttons, userPostName).also {
                if (it) {
                    addTab(TAB_WAIT_OUTBOUND, titlelist)
                }
            }
            canShowInbound(buttons, userPostName).also {
                if (it) {
                    addTab(TAB_WAIT_INBOUND, titlelist)
                }
            }

        }
    }


    /**
     * FACTORY keeps no map of its own. It reads and replaces the fragmentMap property below
     * through getFragmentMap and setFragmentMap.
     */
    val FACTORY = WorkOrderTabFactory()
    /**
     * This map is shared and mutable. After updateTabs it is the same instance the caller passed
     * in, so the caller and the factory getters see the same fragments.
     */
    var fragmentMap = hashMapOf<String, Fragment>()

    /**
     * This is the static entry point for Java callers, and it hands all arguments unchanged to
     * FACTORY.buildTabs.
     */
    @JvmStatic
    fun updateTabs(
        buttons: List<String>,
        fragmentMap: HashMap<String, Fragment>,
        titleList: MutableList<String?>,
        userPostName: String,
        isInstallationEngineer: Boolean
    ) {
        FACTORY.buildTabs(
            buttons,
            fragmentMap,
            titleList,
            userPostName,
            isInstallationEngineer
        )
    }

}
