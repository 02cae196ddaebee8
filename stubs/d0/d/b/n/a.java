// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (shrunk name).
package d0.d.b.n;

public abstract class a {
}
