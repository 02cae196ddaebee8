// Facade for the StringBuilder helpers of the Kotlin compiler output (shrunk name).
package d0.a.a.a;

public final class a {
    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    public static String k(StringBuilder builder, String first, String last) {
        builder.append(first);
        builder.append(last);
        return builder.toString();
    }
}
