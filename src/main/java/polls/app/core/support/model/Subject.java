/*
 * Declares the Subject type, with no fields or methods of its own.
 */
package polls.app.core.support.model;

public class Subject {
}
