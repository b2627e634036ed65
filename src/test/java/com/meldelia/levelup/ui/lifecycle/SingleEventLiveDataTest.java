package com.meldelia.levelup.ui.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A view model's singleEvent: each source value reaches one observer once, values from a
 * background thread arrive through postValue, a restarted owner gets no re-delivery, and clearing
 * the view model ends the subscription.
 */
@RunWith(RobolectricTestRunner.class)
public final class SingleEventLiveDataTest {

    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    static final class EventsViewModel extends ViewModelBase {
    }

    @Test
    public void deliversEachValueOnceToOneObserver() throws Exception {
        final EventsViewModel viewModel = new EventsViewModel();
        final PublishSubject<String> source = PublishSubject.create();
        final SingleEventLiveData<String> events = viewModel.singleEvent(source);
        final Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        final List<String> first = new ArrayList<>();
        final List<String> second = new ArrayList<>();
        events.observe(owner, first::add);
        events.observe(owner, second::add);
        assertTrue(source.hasObservers());

        source.onNext("a");
        assertEquals(1, first.size() + second.size());

        // Stopping and starting the owner again does not deliver "a" a second time.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(1, first.size() + second.size());

        // A value emitted off the main thread is posted and arrives once the main looper runs.
        final Thread worker = new Thread(() -> source.onNext("b"));
        worker.start();
        worker.join();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        final List<String> all = new ArrayList<>(first);
        all.addAll(second);
        assertEquals(2, all.size());
        assertTrue(all.contains("a") && all.contains("b"));

        // Clearing the view model disposes the source subscription.
        viewModel.onCleared();
        assertTrue(!source.hasObservers());
    }
}
