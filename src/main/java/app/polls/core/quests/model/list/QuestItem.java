/*
 * Interface with no methods; Quest implements it.
 */
package app.polls.core.quests.model.list;

public interface QuestItem {
}
