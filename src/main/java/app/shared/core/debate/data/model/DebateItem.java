/*
 * Declares the DebateItem type, with no fields or methods of its own.
 */
package app.shared.core.debate.data.model;

public class DebateItem {
}
