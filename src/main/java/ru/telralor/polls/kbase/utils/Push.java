package ru.telralor.polls.kbase.utils;

import android.content.Context;
import android.content.Intent;

import ru.telralor.polls.push.AutoLoadService;

/**
 * Push registration: AutoLoadService sends the token to the backend unless it is there already.
 */
public final class Push {

    private final Context context;

    public Push(Context context) {
        this.context = context;
    }

    public void register() {
        Intent intent = new Intent(context, AutoLoadService.class);
        // Any task but 6 keeps the stored registration.
        intent.putExtra("Task", 0);
        context.startService(intent);
    }
}
