/*
 * An empty class: it declares no fields and no methods.
 */
package app.polls.core.status;

public class Status {
}
