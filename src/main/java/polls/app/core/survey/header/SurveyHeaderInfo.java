/*
 * Plain data for a survey header: a title, subtitle and text grouped under details.
 */
package polls.app.core.survey.header;

public class SurveyHeaderInfo {
    public Details details;

    public static class Details {
        public String title;
        public String subtitle;
        public String text;
    }
}
