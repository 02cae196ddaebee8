/*
 * Contract for showing and hiding a progress indicator, as ActivityProgressPresenter does.
 */
package polls.app.core.ui.progress.presenter;

public interface ProgressPresenter {

    void showProgress();

    void hideProgress();
}
