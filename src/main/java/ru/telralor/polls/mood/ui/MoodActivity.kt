/*
 * Activity for the mood screen that holds a Koin-provided MoodViewModel and recolors the screen
 * when it starts.
 */
package ru.telralor.polls.mood.ui

import app.core.shared.mood.viewmodel.MoodViewModel
import extension.ui.configureStatusBar
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.telralor.polls.R
import ru.telralor.polls.base.activity.BaseActivity

/**
 * Активити экрана настроения.
 */
class MoodActivity : BaseActivity() {

    // ViewModel экрана, создаётся лениво через Koin
    private val viewModel: MoodViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        // This runs in onStart rather than onCreate, so the background colors are passed again
        // every time the screen becomes visible.
        configureStatusBar(
            rootColor = R.color.mood_screen_background,
            statusBarBackColor = R.color.mood_screen_background
        )
    }
}
