/*
 * An empty class: it declares no fields and no methods.
 */
package app.core.common.messages.model;

public class NoveltyMessage {
}
