/*
 * Holds the start and end dates that the order popup seeds and submits, plus tabChangeEvent, whose
 * integer codes the popup maps to page switches or submission.
 */
package com.veltezo.datewidget.booking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talveren.dispatch.util.UnPeekLiveData;

import java.util.Date;

public class OrderSharedViewModel extends ViewModel {
    public MutableLiveData<Date> startDate = new MutableLiveData<>();
    public MutableLiveData<Date> endDate = new MutableLiveData<>();
    public UnPeekLiveData<Integer> tabChangeEvent = new UnPeekLiveData<>();
}
