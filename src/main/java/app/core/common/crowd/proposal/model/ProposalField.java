/*
 * An empty class: it declares no fields and no methods.
 */
package app.core.common.crowd.proposal.model;

public class ProposalField {
}
