/*
 * Plain data for a voter: a numeric id and an avatar URL.
 */
package polls.app.core.survey.voters;

public class Voter {
    public long id;
    public String url_avatar;
}
