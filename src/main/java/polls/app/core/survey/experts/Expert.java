/*
 * Declares the Expert type, with no fields or methods of its own.
 */
package polls.app.core.survey.experts;

public class Expert {
}
