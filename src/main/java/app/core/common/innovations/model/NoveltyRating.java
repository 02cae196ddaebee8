/*
 * An empty class: it declares no fields and no methods.
 */
package app.core.common.innovations.model;

public class NoveltyRating {
}
