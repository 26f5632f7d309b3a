/*
 * Wraps every observer in a filter that drops values whose version is not newer than the one
 * current at subscription. setValue raises the shared version, and each wrapper remembers the
 * version it started at. The wrappers map links caller observers to their wrappers so
 * removeObserver can find them.
 */
package com.talveren.dispatch.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A MutableLiveData that delivers only values set after an observer was added: a new observer is
 * not handed the last value (no "peeking" at an event already consumed), so a one-shot event such
 * as a page index does not fire again when a screen subscribes later.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final AtomicInteger version = new AtomicInteger(0);

    private final Map<Observer<? super T>, Observer<T>> wrappers = new ConcurrentHashMap<>();

    @Override
    public void setValue(T value) {
        // postValue ends in setValue on the main thread, so both paths count here
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // LiveData itself removes a destroyed owner's observer by passing the wrapper, so a miss
        // by key is retried by value.
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        // Example: observing at version 3 skips the value replayed on subscribe, and the next
        // setValue makes 4 and is delivered.
        final int startVersion = version.get();
        Observer<T> wrapper = value -> {
            if (version.get() > startVersion) {
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
