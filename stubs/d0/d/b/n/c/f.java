// Stand-in for com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl (shrunk name).
package d0.d.b.n.c;

public final class f extends d0.d.b.n.a {
    /** The API that runs link calls. */
    public final e a = new e();
    /** Analytics connector: none in the stand-in. */
    public final Object b = null;
}
