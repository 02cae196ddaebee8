package polls.app.core.auth.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.UUID;

/**
 * Sign-in pages of the account service; its host comes from the "sudir.host" setting.
 */
public final class SudirHelper {

    private SudirHelper() {
    }

    private static String baseUrl() {
        return "https://" + System.getProperty("sudir.host", "login.telralor.ru");
    }

    /**
     * After logging out, the service sends the user back to iSuperCitizen://{@code redirect}.
     */
    public static String buildLogoutUrl(String redirect) {
        return baseUrl() + "/sps/login/logout?post_logout_redirect_uri=iSuperCitizen://" + redirect;
    }

    /**
     * Opens the sign-in page; the service sends the code back to iSuperCitizen://auth.
     */
    public static void login(Activity activity) {
        String url = baseUrl() + "/sps/oauth/ae?scope=profile+contacts+openid&access_type=offline"
                + "&response_type=code&redirect_uri=iSuperCitizen://auth&state=" + newState(activity)
                + "&client_id=YOUR_CLIENT_ID";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A fresh state for a sign-in page, kept until the page's redirect brings it back.
     */
    public static String newState(Context context) {
        String state = UUID.randomUUID().toString();
        context.getSharedPreferences("sudir_prefs", Context.MODE_PRIVATE).edit().putString("state", state).apply();
        return state;
    }

    /**
     * Whether a redirect brings back the state of the last sign-in page; a state is taken once.
     */
    public static boolean checkState(Context context, String state) {
        SharedPreferences prefs = context.getSharedPreferences("sudir_prefs", Context.MODE_PRIVATE);
        String sent = prefs.getString("state", null);
        prefs.edit().remove("state").apply();
        return sent != null && sent.equals(state);
    }
}
