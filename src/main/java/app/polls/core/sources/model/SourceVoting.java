/*
 * An empty class: it declares no fields and no methods.
 */
package app.polls.core.sources.model;

public class SourceVoting {
}
