/*
 * Loads one page of return-in customers: getCustomerPage returns a new LiveData at once, posts
 * loading to it, then posts a success or failure page from a coroutine.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.widget.paging.Page
import com.talveren.salessystem.bean.api.ReturnInCustomerApi
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.utils.CoroutineLauncher
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class SelectCustomerViewModel(application: Application) : AndroidViewModel(application) {
    fun getCustomerPage(pageNo: Int): LiveData<UIResult<Page<ReturnInCustomer>>> {
        // The same fixed size is sent in the request and recorded in the resulting page.
        val pageSize = 60
        val liveData = MutableLiveData<UIResult<Page<ReturnInCustomer>>>()
        // Posted before the launch, so observers see the loading state first.
        liveData.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, {
            val service = RetrofitUtil.getSuspendService(ReturnInCustomerApi::class.java)
            val customerPage =
                service.getCustomerPage(currentPage = pageNo, pageSize = pageSize)
            // Null entries and customers with a null or empty customerId are dropped after the
            // server has paged, so a page can hold fewer than 60 items while the total stays the
            // server's totalSize; a null item list yields an empty page.
            if (customerPage.isRequestSucceed) {
                //只显示customerId不为空的客户
                val customers = customerPage.data.items?.filterNotNull()?.filter { !it.customerId.isNullOrEmpty() }
                    ?: emptyList()
                liveData.postValue(
                    UIResult.success(
                        Page.createFromDataWithTotal(
                            pageNo,
                            pageSize,
                            customers,
                            customerPage.data.totalSize
                        )
                    )
                )
            } else {
                // A response that arrives but does not succeed becomes a failed page carrying the
                // server's message.
                liveData.postValue(
                    UIResult.failed(
                        Page.create(
                            pageNo,
                            pageSize,
                            customerPage.message
                        )
                    )
                )
            }
        }, {
            // Thrown errors become a failed page; a null exception message becomes an empty
            // string.
            liveData.postValue(
                UIResult.failed(
                    Page.create(
                        pageNo,
                        pageSize,
                        it.message ?: ""
                    )
                )
            )
        })
        return liveData
    }
}
