/*
 * Declares Koin modules: one builds the shared Retrofit InvoicingApi service and the rest register
 * screen view models, all gathered into allModules. Each get() resolves a constructor argument
 * from the loaded graph, and the API single is the only definition shown that it can match.
 */
package app.koin.modules

import com.talveren.salessystem.ui.activity.viewmodel.LoginViewModel
import com.talveren.salessystem.ui.activity.viewmodel.ModifyViewModel
import com.talveren.salessystem.ui.instock.viewmodel.AddGoodsInStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.AddInStockReceiptViewModel
import com.talveren.salessystem.ui.instock.viewmodel.ConfirmInStockManualViewModel
import com.talveren.salessystem.ui.instock.viewmodel.GoodsSearchViewModel
import com.talveren.salessystem.ui.map.SelectLocationViewModel
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockConfirmInitViewModel
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockInitScanViewModel
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi
import com.evralio.library_base.http.retrofit.RetrofitUtil
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 依赖注入
 */
var invoicingApiModule = module {
    // Single means the service is created lazily on first request and that one instance is reused,
    // so ApiConfig.baseUrl is read only once.
    single {
        RetrofitUtil.getFastJsonService(InvoicingApi::class.java, ApiConfig.baseUrl)
    }
}
var loginModule = module {
    // Koin's viewModel definitions tie each instance to its owner's ViewModelStore, so it survives
    // configuration changes.
    viewModel { LoginViewModel(get()) }
}
var modifyModule = module {
    viewModel { ModifyViewModel(get()) }
}
var stockConfirmInitModule = module {
    // Neither view model takes an injected argument.
    viewModel { StockConfirmInitViewModel() }
    viewModel { StockInitScanViewModel() }
}
var addInStockReceiptModule = module {
    viewModel { AddInStockReceiptViewModel(get()) }
}
var addGoodsInStockModule = module {
    viewModel { AddGoodsInStockViewModel(get()) }
}
var confirmInStockManualModule = module {
    viewModel { ConfirmInStockManualViewModel(get()) }
}
var goodsSearchModule = module {
    viewModel { GoodsSearchViewModel() }
}
var selectLocationModule = module {
    viewModel { SelectLocationViewModel(get()) }
}
/**
 * List order does not affect resolution, because Koin looks definitions up only when they are
 * requested.
 */
var allModules =
    listOf(
        invoicingApiModule,
        loginModule,
        modifyModule,
        stockConfirmInitModule,
        addInStockReceiptModule,
        addGoodsInStockModule,
        confirmInStockManualModule,
        goodsSearchModule,
        selectLocationModule
    )
