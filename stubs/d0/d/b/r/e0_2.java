// Stand-in for com.google.firebase.iid.Store.Token (shrunk name).
package d0.d.b.r;

public final class e0_2 {
    final String token;

    public e0_2(String token) {
        this.token = token;
    }

    public static String b(e0_2 stored) {
        return stored == null ? null : stored.token;
    }
}
