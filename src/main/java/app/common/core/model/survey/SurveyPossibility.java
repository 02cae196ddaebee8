/*
 * Gson data holder: a boolean status plus a list of errors, each with an ErrorType and a text.
 * ErrorType maps wire strings in two ways: through @SerializedName, which Gson reads, and through
 * its own value field, which fromValue searches constant by constant.
 */
package app.common.core.model.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyPossibility {
    public boolean status;
    public List<SurveyError> errors;

    public static class SurveyError {
        public ErrorType type;
        public String text;

        public enum ErrorType {
            @SerializedName("profile_data") PROFILE_DATA("profile_data"),
            @SerializedName("promocode") PROMOCODE("promocode"),
            @SerializedName("auth") AUTH_MOS_RU("auth");

            public final String value;

            ErrorType(String value) {
                this.value = value;
            }

            public static ErrorType fromValue(String value) {
                for (ErrorType type : values()) {
                    if (type.value.equals(value)) {
                        return type;
                    }
                }
                // Null or unmatched input falls through to here and yields null.
                return null;
            }
        }
    }
}
