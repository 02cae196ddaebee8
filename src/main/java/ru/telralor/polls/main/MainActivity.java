/*
 * Main screen that loads the user's poll tasks from the backend and shows each one as an inflated
 * row in the quests layout. rows maps each task to its row, so local broadcasts carrying a task
 * can find it: a tap opens the survey, a delete hides the task on the backend and removes its row,
 * and a cancel clears the swiped flag. Touch handling binds a row again whenever its swiped flag
 * changes. The receiver and the pending requests live from onCreate to onDestroy.
 */
package ru.telralor.polls.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

import app.polls.core.quests.model.PollTask;
import app.polls.core.survey.SurveyActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import polls.app.core.DeepLinkHandler;
import ru.telralor.polls.R;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.base.api.ApiClient;
import ru.telralor.polls.databinding.ItemQuestBinding;
import ru.telralor.polls.geotarget.job.GeoTargetJobManager;
import ru.telralor.polls.informer.InformerUIController;
import ru.telralor.polls.quests.controller.service.Hide;
import ru.telralor.polls.quests.service.PolltaskGet;
import ru.telralor.polls.quests.vm.list.PollTaskVM;

/**
 * The main screen: the user's quests. isStarted is true while it lives.
 */
public class MainActivity extends BaseActivity {

    /**
     * Prefix shared by the registered broadcast actions; onReceive cuts it off to choose the case.
     */
    private static final String QUEST_ACTIONS = "ru.telralor.polls.newquests.vm.";

    public static boolean isStarted;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The rows by their task (the same object the rows' broadcasts carry). */
    private final Map<PollTask, PollTaskVM> rows = new HashMap<>();
    private final BroadcastReceiver questReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PollTask task = (PollTask) intent.getSerializableExtra("quest");
            PollTaskVM row = rows.get(task);
            // Rows of another main screen are its own.
            if (row == null) {
                return;
            }
            // Strips the prefix: for example ru.telralor.polls.newquests.vm.cancel_click gives
            // cancel_click.
            switch (intent.getAction().substring(QUEST_ACTIONS.length())) {
                case "just_click":
                    // The survey screen gets the poll id as a string extra.
                    startActivity(new Intent(MainActivity.this, SurveyActivity.class)
                            .putExtra("poll_id", String.valueOf(task.pollId)));
                    break;
                case "delete_click":
                    hide(task);
                    break;
                // Only cancel_click reaches here, the one registered action left: it undoes a
                // swipe and redraws the row.
                default:
                    task.swiped = false;
                    bind(row);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isStarted = true;
        getLifecycle().addObserver(new InformerUIController(this));
        getLifecycle().addObserver(new GeoTargetJobManager(this));
        // The pending deep link is opened only when the starter asks for it with this extra.
        if (getIntent().getBooleanExtra("main_activity_open_deep_link", false)) {
            DeepLinkHandler.openDeepLink(this);
        }
        IntentFilter filter = new IntentFilter();
        // Only these three actions reach questReceiver.
        for (String action : new String[]{"just_click", "cancel_click", "delete_click"}) {
            filter.addAction(QUEST_ACTIONS + action);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(questReceiver, filter);
        // Tasks load on an io thread and are shown on the main thread; a failed load leaves the
        // list as it is.
        disposables.add(ApiClient.service.getPollTasks(new PolltaskGet.Request())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showQuests, error -> { }));
    }

    private void showQuests(PolltaskGet.Response response) {
        // No result means that no rows are shown.
        if (response.result == null) {
            return;
        }
        LinearLayout list = findViewById(R.id.quests);
        for (PollTask task : response.result.tasks) {
            PollTaskVM row = new PollTaskVM(task);
            // Inflating with attach set to true adds the row to the list at once.
            row.binding = ItemQuestBinding.inflate(getLayoutInflater(), list, true);
            // Keyed by the task so that the receiver can map a broadcast back to this row.
            rows.put(task, row);
            bind(row);
        }
    }

    /** Binds the row again; a horizontal swipe on its front marks it swiped. */
    private void bind(PollTaskVM row) {
        row.bind(row.binding);
        // Paging touch slop: the least horizontal travel, in pixels, that counts as a swipe.
        int slop = ViewConfiguration.get(this).getScaledPagingTouchSlop();
        // A one-slot array lets the listener lambda update the down position.
        float[] downX = new float[1];
        row.swipableView.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getX();
            }
            // Only an up at least slop away from the down counts: with slop 16 and a down at 100,
            // an up at 130 travels 30 and is a swipe, while an up at 110 is passed on.
            if (event.getActionMasked() != MotionEvent.ACTION_UP || Math.abs(event.getX() - downX[0]) < slop) {
                return false;
            }
            // Consuming the up keeps the view's own handler from seeing it, so no click fires; the
            // pressed state is therefore cleared by hand.
            view.setPressed(false);
            row.model.swiped = true;
            // Binding again sets a fresh listener and redraws the row with the swiped flag.
            bind(row);
            return true;
        });
    }

    /** Hides the task on the backend, then drops its row. */
    private void hide(PollTask task) {
        disposables.add(ApiClient.service.hide(new Hide.Request("poll", String.valueOf(task.pollId), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only error code 0 drops the row; any other code or a failed call leaves it
                    // in place.
                    if (response.errorCode == 0) {
                        ((LinearLayout) findViewById(R.id.quests)).removeView(rows.remove(task).itemView);
                    }
                }, error -> { }));
    }

    @Override
    protected void onDestroy() {
        isStarted = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(questReceiver);
        // Disposing stops pending load and hide callbacks from touching this destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }
}
