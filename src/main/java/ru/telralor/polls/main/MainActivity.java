package ru.telralor.polls.main;

import android.os.Bundle;

import polls.app.core.DeepLinkHandler;
import ru.telralor.polls.R;
import ru.telralor.polls.base.activity.BaseActivity;
import ru.telralor.polls.geotarget.job.GeoTargetJobManager;
import ru.telralor.polls.informer.InformerUIController;

/**
 * The main screen. isStarted is true while it lives.
 */
public class MainActivity extends BaseActivity {

    public static boolean isStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isStarted = true;
        getLifecycle().addObserver(new InformerUIController(this));
        getLifecycle().addObserver(new GeoTargetJobManager(this));
        if (getIntent().getBooleanExtra("main_activity_open_deep_link", false)) {
            DeepLinkHandler.openDeepLink(this);
        }
    }

    @Override
    protected void onDestroy() {
        isStarted = false;
        super.onDestroy();
    }
}
