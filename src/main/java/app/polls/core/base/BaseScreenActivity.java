package app.polls.core.base;

import ru.telralor.polls.base.activity.BaseActivity;

/**
 * A screen with its own layout.
 */
public abstract class BaseScreenActivity extends BaseActivity {

    public abstract int getLayout();
}
