/*
 * Plain data for a debate: the exposition's description holds short and full HTML, and Doc pairs a
 * name with a URL.
 */
package app.shared.core.debate.data.model;

public class Debate {
    public Exposition exposition;

    public static class Exposition {
        public Statement description;

        public static class Statement {
            public String shortHtml;
            public String fullHtml;
        }
    }

    public static class Doc {
        public String name;
        public String url;
    }
}
