/*
 * Holds the date and the start and end times that the booking popup seeds and reads on confirm. It
 * also holds tabChangeEvent, whose integer values the popup treats as page indexes to move forward
 * or submit.
 */
package com.veltezo.datewidget.booking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talveren.dispatch.util.UnPeekLiveData;

import java.util.Date;

public class BookingSharedViewModel extends ViewModel {
    public MutableLiveData<Date> selectedDate = new MutableLiveData<>();
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>(); //备注
    public UnPeekLiveData<Integer> tabChangeEvent = new UnPeekLiveData<>();
}
