package ru.telralor.polls.core.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands every posted event to the registered listeners.
 */
public final class EventBus {

    public interface Listener {
        void onEvent(Object event);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
