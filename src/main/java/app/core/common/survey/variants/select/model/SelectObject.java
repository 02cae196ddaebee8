/*
 * An empty class: it declares no fields and no methods.
 */
package app.core.common.survey.variants.select.model;

public class SelectObject {
}
