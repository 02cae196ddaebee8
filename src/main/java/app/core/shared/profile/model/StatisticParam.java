/*
 * An empty class: it declares no fields and no methods.
 */
package app.core.shared.profile.model;

public class StatisticParam {
}
