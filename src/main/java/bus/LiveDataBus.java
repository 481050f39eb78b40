/*
 * A single process-wide bus maps string keys to LiveData channels, which are created on first
 * request and kept for the rest of the process. The channel class counts setValue calls and wraps
 * each lifecycle observer so it fires only for values set after it subscribed. Producers and
 * consumers meet by key alone, and the type argument is not checked.
 */
package bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed event bus on LiveData. It does not replay: an observer added after a value was set does
 * not receive that earlier value.
 */
public class LiveDataBus {
    private static final LiveDataBus BUS = new LiveDataBus();
    /**
     * Channels are never removed, and a key always returns the same instance whatever class is
     * asked for.
     */
    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return BUS;
    }

    /**
     * Synchronized so two threads asking for a new key at once get one channel; the unchecked cast
     * means a type mismatch shows up only when a value is used.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = channels.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            channels.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // postValue delivers through setValue on the main thread, so posted values also bump
            // the version.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new FreshObserver(observer));
        }

        /** Skips the value that was already set when the observer was added. */
        private class FreshObserver implements Observer<T> {
            private final Observer<? super T> observer;
            /**
             * Captured when observe wraps the observer; e.g. after three earlier values
             * startVersion is 3, the replay of value 3 is skipped, and version 4 onward is
             * delivered. Only observe is wrapped, so observeForever still receives the current
             * value.
             */
            private final int startVersion = version;

            FreshObserver(Observer<? super T> observer) {
                this.observer = observer;
            }

            @Override
            public void onChanged(T t) {
                if (version > startVersion) {
                    observer.onChanged(t);
                }
            }
        }
    }
}
