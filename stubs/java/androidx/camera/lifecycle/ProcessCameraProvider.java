// Stand-in for CameraX (androidx.camera, not served): only what this app calls; plain, no camera frames are produced.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The process's camera provider: binds use cases to the device's one (back) camera for a lifecycle
 * owner, until they are unbound or the owner is destroyed. Its camera keeps the torch's state, which
 * goes off when nothing is bound any more. No frames of its own: an ImageAnalysis bound here takes
 * the frames handed to it (ImageAnalysis.deliver).
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<UseCase, LifecycleOwner> bound = new IdentityHashMap<>();
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final Camera camera = new Camera() {
        @Override
        public CameraControl getCameraControl() {
            return torch -> {
                synchronized (ProcessCameraProvider.this) {
                    if (bound.isEmpty()) {
                        // A torch call fails here with IllegalStateException whenever nothing is
                        // bound, whereas CameraX fails it with
                        // CameraControl.OperationCanceledException while the camera is not open.
                        return new Done<>(null, new IllegalStateException("Camera is not active."));
                    }
                }
                setTorch(torch ? TorchState.ON : TorchState.OFF);
                return done(null);
            };
        }

        @Override
        public CameraInfo getCameraInfo() {
            return () -> torchState;
        }
    };

    private ProcessCameraProvider() { }

    /**
     * The context is ignored and the future is already done here, whereas CameraX initializes
     * itself from the context and completes the future later.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(INSTANCE);
    }

    private static <T> ListenableFuture<T> done(T value) {
        return new Done<>(value, null);
    }

    /** A future already done: its value or its failure; listeners run on their executor at once. */
    private static final class Done<T> implements ListenableFuture<T> {
        private final T value;
        private final Exception failure;

        Done(T value, Exception failure) {
            this.value = value;
            this.failure = failure;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public T get() throws ExecutionException {
            if (failure != null) throw new ExecutionException(failure);
            return value;
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }

    /** Binds the use cases to the back camera while the owner lives; answers the camera. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The selector is ignored and the use cases count as bound at once, whatever the owner's
        // state, whereas CameraX picks the camera by the selector and opens it only while the
        // owner is started.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        synchronized (this) {
            for (UseCase useCase : useCases) {
                LifecycleOwner other = bound.get(useCase);
                if (other != null && other != owner) {
                    throw new IllegalStateException("Use case already bound to a different lifecycle.");
                }
                bound.put(useCase, owner);
            }
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner destroyed) {
                unbindAll(destroyed);
            }
        });
        return camera;
    }

    public void unbind(UseCase... useCases) {
        boolean none;
        synchronized (this) {
            for (UseCase useCase : useCases) bound.remove(useCase);
            none = bound.isEmpty();
        }
        if (none) setTorch(TorchState.OFF); // the camera closes
    }

    public synchronized boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    private void unbindAll(LifecycleOwner owner) {
        List<UseCase> mine = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<UseCase, LifecycleOwner> e : bound.entrySet()) if (e.getValue() == owner) mine.add(e.getKey());
        }
        unbind(mine.toArray(new UseCase[0]));
    }

    private void setTorch(int state) {
        if (Looper.myLooper() == Looper.getMainLooper()) torchState.setValue(state);
        else torchState.postValue(state);
    }
}
