/*
 * Serializable quest row holding a title, a points value and a swiped flag.
 */
package app.polls.core.quests.model.list;

import java.io.Serializable;

public class Quest implements QuestItem, Serializable {
    public String title;
    public int points;
    public boolean swiped;
}
