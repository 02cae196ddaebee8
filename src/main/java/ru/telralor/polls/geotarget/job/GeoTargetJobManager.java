package ru.telralor.polls.geotarget.job;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import java.util.concurrent.TimeUnit;

import app.core.common.permission.Permission;

/**
 * Менеджер управляет {@link GeotargetJobService}.
 * Фоновое определение текущей области на пользователе
 */
public class GeoTargetJobManager implements LifecycleObserver {

    public Context context;
    public Job job; //текущее задание сервиса
    public FirebaseJobDispatcher dispatcher; //диспетчер обработки задания.

    /**
     * Both bounds are 300 seconds (5 × 60), so the window is a single point and each run is asked
     * for 300 s after the previous one.
     */
    public static int WINDOW_START = (int) TimeUnit.MINUTES.toSeconds(5);
    public static int WINDOW_END = (int) TimeUnit.MINUTES.toSeconds(5);

    public GeoTargetJobManager(Context context) {
        this.context = context;
        this.dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        // The job is built once, and every start() schedules this same "location-update-job" tag
        // again.
        job = dispatcher.newJobBuilder() //собираем задачу
                .setService(GeotargetJobService.class) //добавляем наш сервис
                .setRecurring(true) //джоб должен заиграть еще раз
                .setTrigger(Trigger.executionWindow(WINDOW_START, WINDOW_END)) //устанавлием период следующего запуска задачи
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR) // Линейные попытки повтора
                .setTag("location-update-job") //задаем тег задачи
                .setLifetime(Lifetime.FOREVER) //Бесконечная жизнь у джоба
                .setConstraints( // ограничение, с которыми джоб будет выполнятся
                        Constraint.ON_ANY_NETWORK // Любая сеть
                )
                .build();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cancel() {
        // cancelAll stops every job held by this dispatcher, not only the location job.
        dispatcher.cancelAll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void start() {
        // Without GPS permission nothing is scheduled, and a later grant takes effect only at the
        // next ON_CREATE.
        if (Permission.GPS.isGranted(context)) {
            dispatcher.mustSchedule(job);
        }
    }
}
