/*
 * Callback contract with two no-argument notifications: finishing and sending.
 */
package app.core.base.screens.innovation;

public interface InnovationCallbackHandler {
    void onFinish();

    void onSend();
}
