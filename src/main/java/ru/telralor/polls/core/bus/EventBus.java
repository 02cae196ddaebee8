package ru.telralor.polls.core.bus;

/**
 * The app's event bus; the app resolves it at start.
 */
public final class EventBus {
}
