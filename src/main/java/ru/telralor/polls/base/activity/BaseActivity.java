package ru.telralor.polls.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import polls.app.core.DeepLinkHandler;

/**
 * Base of the app's screens; navigateTo() gives the navigator that runs commands from this screen.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started as a bare screen by the navigator (signed out): sign-in is the screen it leads to.
        if (getClass() == BaseActivity.class) {
            DeepLinkHandler.openAuthorization(this);
            finish();
        }
    }

    public Navigator navigateTo() {
        return new AppNavigator(this, android.R.id.content);
    }
}
