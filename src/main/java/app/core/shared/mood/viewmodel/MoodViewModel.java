package app.core.shared.mood.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * State of the mood screen.
 */
public class MoodViewModel extends ViewModel {
}
