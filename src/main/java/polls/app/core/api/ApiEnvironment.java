package polls.app.core.api;

/**
 * API environment, sent as its value.
 */
public enum ApiEnvironment {
    TEST("test"),
    UAT("uat"),
    RELEASE("release");

    private final String value;

    ApiEnvironment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
